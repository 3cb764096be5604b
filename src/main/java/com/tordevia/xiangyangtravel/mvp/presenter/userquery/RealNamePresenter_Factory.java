package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.b.d;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.RealNameContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RealNamePresenter from six providers. The model and view go to the constructor, and the
 * other four are assigned as fields afterwards.
 */
public final class RealNamePresenter_Factory implements b_2<RealNamePresenter> {
    private final a_2<RealNameContract.Model> modelProvider;

    private final a_2<RealNameContract.View> rootViewProvider;

    private final a_2<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    public RealNamePresenter_Factory(a_2<RealNameContract.Model> modelProvider, a_2<RealNameContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RealNamePresenter get() {
        // Every get() creates a new presenter and calls get() on all six providers. The order is
        // constructor first, then error handler, application, image loader and app manager.
        RealNamePresenter instance = new RealNamePresenter(modelProvider.get(), rootViewProvider.get());
        RealNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RealNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RealNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RealNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of their get() methods is called until get() runs here.
     */
    public static RealNamePresenter_Factory create(a_2<RealNameContract.Model> modelProvider, a_2<RealNameContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        return new RealNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs no field injection. The returned presenter keeps all four fields null, including
     * mApplication, which goRealName uses to save the user.
     */
    public static RealNamePresenter newRealNamePresenter(RealNameContract.Model model, RealNameContract.View rootView) {
        return new RealNamePresenter(model, rootView);
    }
}
