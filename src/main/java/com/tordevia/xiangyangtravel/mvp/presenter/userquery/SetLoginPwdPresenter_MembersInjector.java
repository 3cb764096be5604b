package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.b_2;

import com.jess.arms.b.d;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetLoginPwdPresenter_MembersInjector implements b_2<SetLoginPwdPresenter> {
    private final a_2<RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    public SetLoginPwdPresenter_MembersInjector(a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(SetLoginPwdPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static b_2<SetLoginPwdPresenter> create(a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        return new SetLoginPwdPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static void injectMErrorHandler(SetLoginPwdPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SetLoginPwdPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SetLoginPwdPresenter instance, com.jess.arms.http.imageloader.b_2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SetLoginPwdPresenter instance, d mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
