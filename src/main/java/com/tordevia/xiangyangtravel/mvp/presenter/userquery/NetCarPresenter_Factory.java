package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.b.d;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NetCarPresenter from six providers. The model and view go to the constructor, and the
 * other four are assigned as fields afterwards.
 */
public final class NetCarPresenter_Factory implements b_2<NetCarPresenter> {
    private final a_2<NetCarContract.Model> modelProvider;

    private final a_2<NetCarContract.View> rootViewProvider;

    private final a_2<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    public NetCarPresenter_Factory(a_2<NetCarContract.Model> modelProvider, a_2<NetCarContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NetCarPresenter get() {
        // Every get() creates a new presenter and calls get() on all six providers. The order is
        // constructor first, then error handler, application, image loader and app manager.
        NetCarPresenter instance = new NetCarPresenter(modelProvider.get(), rootViewProvider.get());
        NetCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NetCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NetCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NetCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of their get() methods is called until get() runs here.
     */
    public static NetCarPresenter_Factory create(a_2<NetCarContract.Model> modelProvider, a_2<NetCarContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        return new NetCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs no field injection. The returned presenter keeps all four fields null until
     * NetCarPresenter_MembersInjector sets them.
     */
    public static NetCarPresenter newNetCarPresenter(NetCarContract.Model model, NetCarContract.View rootView) {
        return new NetCarPresenter(model, rootView);
    }
}
