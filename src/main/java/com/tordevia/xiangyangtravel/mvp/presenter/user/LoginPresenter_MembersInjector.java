/*
 * Injects the four field dependencies into an already-built LoginPresenter. injectMembers takes
 * one value from each provider and assigns it. The static injectX methods, also called by
 * LoginPresenter_Factory, are the only writers of those fields in this class, so both routes
 * produce the same result.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {

    /**
     * Stored unresolved and queried again on every injectMembers call.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LoginPresenter_MembersInjector(final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(final LoginPresenter instance) {
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
        injectMImageLoader(instance, this.mImageLoaderProvider.get());
        injectMAppManager(instance, this.mAppManagerProvider.get());
    }

    public static MembersInjector<LoginPresenter> create(final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        return new LoginPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Direct field write with no checks. It relies on the field being visible from the presenter's
     * package.
     */
    public static void injectMErrorHandler(final LoginPresenter instance, final RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(final LoginPresenter instance, final Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(final LoginPresenter instance, final ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Writes a field that onDestroy later nulls. After destroy the presenter holds none of these
     * references until it is injected again.
     */
    public static void injectMAppManager(final LoginPresenter instance, final AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
