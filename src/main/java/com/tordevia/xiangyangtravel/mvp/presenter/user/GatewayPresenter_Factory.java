/*
 * Builds GatewayPresenter instances for Dagger. The six providers are captured once, and each
 * get() call constructs a presenter from a model and a view. It then fills the presenter's four
 * injected fields through GatewayPresenter_MembersInjector's static setters. create is a static
 * wrapper around the constructor. newGatewayPresenter constructs without any field injection, so a
 * caller using it alone gets a presenter whose error handler, application, image loader and app
 * manager are still unset.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.GatewayContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatewayPresenter_Factory implements Factory<GatewayPresenter> {

    /**
     * Providers are stored, not resolved, at construction. Nothing is fetched until get() runs,
     * and every get() asks each provider again.
     */
    private final Provider<GatewayContract.Model> modelProvider;

    private final Provider<GatewayContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public GatewayPresenter_Factory(final Provider<GatewayContract.Model> modelProvider, final Provider<GatewayContract.View> rootViewProvider, final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public GatewayPresenter get() {
        // The constructor arguments come first because the fields can only be set on an existing
        // instance. The four setters are independent plain field writes, so their order does not
        // change the result.
        final GatewayPresenter instance = newGatewayPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        GatewayPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        GatewayPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        GatewayPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
        GatewayPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
        return instance;
    }

    public static GatewayPresenter_Factory create(final Provider<GatewayContract.Model> modelProvider, final Provider<GatewayContract.View> rootViewProvider, final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        return new GatewayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds only through the constructor, so callers must inject the four fields themselves.
     */
    public static GatewayPresenter newGatewayPresenter(final GatewayContract.Model model, final GatewayContract.View rootView) {
        return new GatewayPresenter(model, rootView);
    }
}
