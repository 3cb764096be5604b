/*
 * Supplies Dagger with a new SttingPresenter on each get(). The model and view providers feed the
 * constructor. The error handler, Application, image loader and app manager are then taken from
 * their providers and written in through SttingPresenter_MembersInjector's static setters. Any use
 * of those fields inside SttingPresenter's constructor would see null, since they are filled only
 * after it returns.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SttingContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SttingPresenter_Factory implements Factory<SttingPresenter> {
    private final Provider<SttingContract.Model> modelProvider;
    private final Provider<SttingContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public SttingPresenter_Factory(Provider<SttingContract.Model> modelProvider, Provider<SttingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SttingPresenter get() {
        // Constructor arguments come first. outLogin builds its subscriber from mErrorHandler
        // later, and that field is set on the next line.
        SttingPresenter instance = new SttingPresenter(modelProvider.get(), rootViewProvider.get());
        SttingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SttingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SttingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SttingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Each get() reads all six providers once, so two calls yield two distinct presenters.
        return instance;
    }

    /**
     * Keeps the providers only; no provider is read here.
     */
    public static SttingPresenter_Factory create(Provider<SttingContract.Model> modelProvider, Provider<SttingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SttingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
