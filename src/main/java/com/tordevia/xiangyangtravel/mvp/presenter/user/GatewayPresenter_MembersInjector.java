/*
 * Performs field injection on an existing GatewayPresenter. injectMembers resolves each of the
 * four providers once and writes the results into the presenter's package-visible fields. The
 * static injectX methods are the only place in this class that writes those fields.
 * GatewayPresenter_Factory calls them directly after construction, so both injection paths set the
 * same fields in the same order.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatewayPresenter_MembersInjector implements MembersInjector<GatewayPresenter> {

    /**
     * Held unresolved, with a new get() made on each injectMembers call.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public GatewayPresenter_MembersInjector(final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(final GatewayPresenter instance) {
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
        injectMImageLoader(instance, this.mImageLoaderProvider.get());
        injectMAppManager(instance, this.mAppManagerProvider.get());
    }

    public static MembersInjector<GatewayPresenter> create(final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        return new GatewayPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Plain assignment with no validation. The static form lets the factory inject without holding
     * an injector instance.
     */
    public static void injectMErrorHandler(final GatewayPresenter instance, final RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(final GatewayPresenter instance, final Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(final GatewayPresenter instance, final ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(final GatewayPresenter instance, final AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
