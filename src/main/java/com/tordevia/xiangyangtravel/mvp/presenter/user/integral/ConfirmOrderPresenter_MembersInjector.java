/*
 * Sets the four framework collaborators (error handler, Application, image loader and app manager)
 * onto a ConfirmOrderPresenter as a Dagger MembersInjector. The constructor keeps one Provider per
 * field. injectMembers asks each Provider for a value and passes it to the matching static setter.
 * Because the setters are static, other code can also call them directly with a ready instance and
 * value. Each setter writes the presenter field directly, so those fields must be visible within
 * this package.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 程序生成
@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class ConfirmOrderPresenter_MembersInjector implements MembersInjector<ConfirmOrderPresenter> {
    // Supplies the presenter's mErrorHandler; the other three Provider fields follow the same
    // one-provider-per-field pattern.
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ConfirmOrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    // Static entry point with the same effect as the constructor, returning the injector typed as
    // the Dagger interface.
    public static MembersInjector<ConfirmOrderPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ConfirmOrderPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider,
                mImageLoaderProvider, mAppManagerProvider);
    }

    // Calls get() on every provider once per call, in the fixed order error handler, application,
    // image loader, app manager; two presenters injected by this object get whatever each provider
    // returns on each call.
    @Override
    public void injectMembers(ConfirmOrderPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    // Overwrites any value already in the field without a null check, so a null argument clears
    // it.
    public static void injectMErrorHandler(ConfirmOrderPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ConfirmOrderPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ConfirmOrderPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ConfirmOrderPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
