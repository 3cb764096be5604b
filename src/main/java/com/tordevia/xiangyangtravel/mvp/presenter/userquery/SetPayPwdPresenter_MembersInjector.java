package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.b_2;

import com.jess.arms.b.d;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPwdPresenter_MembersInjector implements b_2<SetPayPwdPresenter> {
    private final a_2<RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    public SetPayPwdPresenter_MembersInjector(a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(SetPayPwdPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static b_2<SetPayPwdPresenter> create(a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        return new SetPayPwdPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static void injectMErrorHandler(SetPayPwdPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SetPayPwdPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SetPayPwdPresenter instance, com.jess.arms.http.imageloader.b_2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SetPayPwdPresenter instance, d mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
