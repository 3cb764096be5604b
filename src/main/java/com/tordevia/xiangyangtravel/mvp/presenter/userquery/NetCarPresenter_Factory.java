/*
 * Creates NetCarPresenter objects for Dagger. The six providers are captured at construction. get
 * builds the presenter from the model and view providers, then sets the error handler,
 * Application, image loader and app manager through NetCarPresenter_MembersInjector.
 * newNetCarPresenter skips that injection entirely.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NetCarPresenter_Factory implements Factory<NetCarPresenter> {
    private final Provider<NetCarContract.Model> modelProvider;

    private final Provider<NetCarContract.View> rootViewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public NetCarPresenter_Factory(Provider<NetCarContract.Model> modelProvider, Provider<NetCarContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NetCarPresenter get() {
        // The presenter must exist before its fields can be written, so construction comes first.
        // Every call to get produces a fresh presenter and queries all six providers again.
        NetCarPresenter instance = new NetCarPresenter(modelProvider.get(), rootViewProvider.get());
        NetCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NetCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NetCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NetCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * This static entry point is used in place of the constructor. It only stores the providers,
     * and no provider is queried until get runs.
     */
    public static NetCarPresenter_Factory create(Provider<NetCarContract.Model> modelProvider, Provider<NetCarContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NetCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter whose four injected fields are still null. onDestroy still works on it,
     * but anything that reads those fields needs injection first.
     */
    public static NetCarPresenter newNetCarPresenter(NetCarContract.Model model, NetCarContract.View rootView) {
        return new NetCarPresenter(model, rootView);
    }
}
