package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.b.d;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarAContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NetCarAPresenter from six providers. The model and view go to the constructor, and the
 * other four are assigned as fields afterwards.
 */
public final class NetCarAPresenter_Factory implements b_2<NetCarAPresenter> {
    private final a_2<NetCarAContract.Model> modelProvider;

    private final a_2<NetCarAContract.View> rootViewProvider;

    private final a_2<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    public NetCarAPresenter_Factory(a_2<NetCarAContract.Model> modelProvider, a_2<NetCarAContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NetCarAPresenter get() {
        // Every get() creates a new presenter and calls get() on all six providers. The order is
        // constructor first, then error handler, application, image loader and app manager.
        NetCarAPresenter instance = new NetCarAPresenter(modelProvider.get(), rootViewProvider.get());
        NetCarAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NetCarAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NetCarAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NetCarAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of their get() methods is called until get() runs here.
     */
    public static NetCarAPresenter_Factory create(a_2<NetCarAContract.Model> modelProvider, a_2<NetCarAContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        return new NetCarAPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs no field injection. The returned presenter keeps all four fields null until
     * NetCarAPresenter_MembersInjector sets them.
     */
    public static NetCarAPresenter newNetCarAPresenter(NetCarAContract.Model model, NetCarAContract.View rootView) {
        return new NetCarAPresenter(model, rootView);
    }
}
