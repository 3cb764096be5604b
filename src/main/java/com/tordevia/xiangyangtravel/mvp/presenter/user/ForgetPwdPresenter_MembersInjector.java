/*
 * Writes the error handler, Application, image loader and app manager into an existing
 * ForgetPwdPresenter. The static setters hold the actual assignments and are shared by two routes.
 * One is injectMembers, which reads one value from each stored provider. The other is
 * ForgetPwdPresenter_Factory.get(), which passes provider values straight in after calling the
 * constructor. The target fields are package-private, so these setters work only from this
 * package.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenter_MembersInjector implements MembersInjector<ForgetPwdPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public ForgetPwdPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Wraps the providers without reading them; values are fetched only when injectMembers runs.
     */
    public static MembersInjector<ForgetPwdPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ForgetPwdPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(ForgetPwdPresenter instance) {
        // Each call reads every provider again, so injecting the same presenter twice overwrites
        // all four fields with fresh provider results.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null argument leaves the field null. The presenter
     * later builds its ErrorHandleSubscribers from whatever is stored here.
     */
    public static void injectMErrorHandler(ForgetPwdPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ForgetPwdPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ForgetPwdPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ForgetPwdPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
