package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.b.d;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.SMSLoginContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类用来构建presenter，并注入其依赖
 */
public final class SMSLoginPresenter_Factory implements b_2<SMSLoginPresenter> {
    /**
     * Providers are stored, not their values. Each get() call asks every provider again.
     */
    private final a_2<SMSLoginContract.Model> modelProvider;
    private final a_2<SMSLoginContract.View> rootViewProvider;
    private final a_2<RxErrorHandler> mErrorHandlerProvider;
    private final a_2<Application> mApplicationProvider;
    private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;
    private final a_2<d> mAppManagerProvider;

    public SMSLoginPresenter_Factory(a_2<SMSLoginContract.Model> modelProvider,
                                     a_2<SMSLoginContract.View> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider,
                                     a_2<Application> mApplicationProvider, a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
                                     a_2<d> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SMSLoginPresenter get() {
        // Constructor arguments come first, then the four fields are injected in a fixed order.
        // Every call returns a new presenter.
        final SMSLoginPresenter instance =
                new SMSLoginPresenter(modelProvider.get(), rootViewProvider.get());
        SMSLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SMSLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SMSLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SMSLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point. It only stores the providers and calls none of them.
     */
    public static SMSLoginPresenter_Factory create(a_2<SMSLoginContract.Model> modelProvider,
                                                   a_2<SMSLoginContract.View> rootViewProvider,
                                                   a_2<RxErrorHandler> mErrorHandlerProvider,
                                                   a_2<Application> mApplicationProvider,
                                                   a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
                                                   a_2<d> mAppManagerProvider) {
        return new SMSLoginPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds without field injection. mErrorHandler, mApplication, mImageLoader and mAppManager
     * stay null until injected, and the subscribers hand mErrorHandler to ErrorHandleSubscriber.
     */
    public static SMSLoginPresenter newSMSLoginPresenter(SMSLoginContract.Model model, SMSLoginContract.View rootView) {
        return new SMSLoginPresenter(model, rootView);
    }
}
