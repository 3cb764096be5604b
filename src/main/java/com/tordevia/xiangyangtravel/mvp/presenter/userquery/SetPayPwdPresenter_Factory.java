package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.b.d;
import com.tordevia.xiangyangtravel.mvp.contract.SetPayPwdContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPwdPresenter_Factory implements b_2<SetPayPwdPresenter> {
    private final a_2<SetPayPwdContract.Model> modelProvider;

    private final a_2<SetPayPwdContract.View> rootViewProvider;

    private final a_2<RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    public SetPayPwdPresenter_Factory(a_2<SetPayPwdContract.Model> modelProvider, a_2<SetPayPwdContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SetPayPwdPresenter get() {
        SetPayPwdPresenter setPayPwdPresenter = newSetPayPwdPresenter(modelProvider.get(), rootViewProvider.get());
        SetPayPwdPresenter_MembersInjector.injectMErrorHandler(setPayPwdPresenter, mErrorHandlerProvider.get());
        SetPayPwdPresenter_MembersInjector.injectMApplication(setPayPwdPresenter, mApplicationProvider.get());
        SetPayPwdPresenter_MembersInjector.injectMImageLoader(setPayPwdPresenter, mImageLoaderProvider.get());
        SetPayPwdPresenter_MembersInjector.injectMAppManager(setPayPwdPresenter, mAppManagerProvider.get());
        return setPayPwdPresenter;
    }

    public static SetPayPwdPresenter_Factory create(a_2<SetPayPwdContract.Model> modelProvider, a_2<SetPayPwdContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider, a_2<d> mAppManagerProvider) {
        return new SetPayPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SetPayPwdPresenter newSetPayPwdPresenter(SetPayPwdContract.Model model, SetPayPwdContract.View rootView) {
        return new SetPayPwdPresenter(model, rootView);
    }
}
