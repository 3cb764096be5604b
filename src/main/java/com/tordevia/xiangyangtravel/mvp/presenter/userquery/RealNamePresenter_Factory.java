/*
 * Supplies RealNamePresenter instances for Dagger. get constructs the presenter from the model and
 * view providers, then assigns the error handler, Application, image loader and app manager via
 * RealNamePresenter_MembersInjector's static setters. create only wraps the six providers, and
 * newRealNamePresenter builds a presenter with none of those four fields set.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.RealNameContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
    private final Provider<RealNameContract.Model> modelProvider;

    private final Provider<RealNameContract.View> rootViewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public RealNamePresenter_Factory(Provider<RealNameContract.Model> modelProvider, Provider<RealNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RealNamePresenter get() {
        // The constructor takes only the model and view, so the other four dependencies are
        // written afterwards. goRealName needs mErrorHandler and mApplication, which is why an
        // instance from get, and not from the bare constructor, is ready to use.
        RealNamePresenter instance = new RealNamePresenter(modelProvider.get(), rootViewProvider.get());
        RealNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RealNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RealNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RealNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * This only stores the providers; none of them is queried until get is called, and each later
     * get call queries all six again.
     */
    public static RealNamePresenter_Factory create(Provider<RealNameContract.Model> modelProvider, Provider<RealNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new RealNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A presenter from here must have its fields injected before goRealName runs, because that
     * method builds its subscriber from mErrorHandler and saves the user with mApplication.
     */
    public static RealNamePresenter newRealNamePresenter(RealNameContract.Model model, RealNameContract.View rootView) {
        return new RealNamePresenter(model, rootView);
    }
}
