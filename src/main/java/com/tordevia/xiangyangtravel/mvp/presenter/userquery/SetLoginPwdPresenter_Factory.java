package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.b.d;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.SetLoginPwdContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetLoginPwdPresenter_Factory implements b_2<SetLoginPwdPresenter> {
    private final a_2<SetLoginPwdContract.Model> modelProvider;

    private final a_2<SetLoginPwdContract.View> rootViewProvider;

    private final a_2<RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    public SetLoginPwdPresenter_Factory(a_2<SetLoginPwdContract.Model> modelProvider, a_2<SetLoginPwdContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SetLoginPwdPresenter get() {
        SetLoginPwdPresenter setLoginPwdPresenter = newSetLoginPwdPresenter(modelProvider.get(), rootViewProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMErrorHandler(setLoginPwdPresenter, mErrorHandlerProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMApplication(setLoginPwdPresenter, mApplicationProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMImageLoader(setLoginPwdPresenter, mImageLoaderProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMAppManager(setLoginPwdPresenter, mAppManagerProvider.get());
        return setLoginPwdPresenter;
    }

    public static SetLoginPwdPresenter_Factory create(a_2<SetLoginPwdContract.Model> modelProvider, a_2<SetLoginPwdContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        return new SetLoginPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SetLoginPwdPresenter newSetLoginPwdPresenter(SetLoginPwdContract.Model model, SetLoginPwdContract.View rootView) {
        return new SetLoginPwdPresenter(model, rootView);
    }
}
