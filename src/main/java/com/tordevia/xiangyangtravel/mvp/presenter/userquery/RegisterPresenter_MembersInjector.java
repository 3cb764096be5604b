package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.b_2;

import com.jess.arms.b.d;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 支持属性注入
 */

public final class RegisterPresenter_MembersInjector implements b_2<RegisterPresenter> {
    /**
     * Holds only the four field dependencies. Model and view reach the presenter through its
     * constructor, not here.
     */
    private final a_2<RxErrorHandler> mErrorHandlerProvider;
    private final a_2<Application> mApplicationProvider;
    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;
    private final a_2<d> mAppManagerProvider;

    public RegisterPresenter_MembersInjector(a_2<RxErrorHandler> mErrorHandlerProvider,
                                             a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
                                             a_2<d> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static b_2<RegisterPresenter> create(
            a_2<RxErrorHandler> mErrorHandlerProvider,
            a_2<Application> mApplicationProvider,
            a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
            a_2<d> mAppManagerProvider) {
        return new RegisterPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Writes the package-private field directly, so that field must stay visible within this
     * package.
     */
    public static void injectMErrorHandler(RegisterPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(RegisterPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(RegisterPresenter instance, com.jess.arms.http.imageloader.b_2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(RegisterPresenter instance, d mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @Override
    public void injectMembers(RegisterPresenter instance) {
        // Each call fetches from every provider once and overwrites any values already set on the
        // instance.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }
}
