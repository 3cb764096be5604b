/*
 * Supplies MyPresenter instances to Dagger from six providers. Each get() resolves the model and
 * view into the constructor. It then writes the error handler, application, image loader and app
 * manager through MyPresenter_MembersInjector's static setters before returning. create wraps the
 * constructor for callers holding providers. newMyPresenter builds a presenter with those four
 * fields left unset.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.MyContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenter_Factory implements Factory<MyPresenter> {

    /**
     * Kept unresolved. Each get() requests new values from all six, so no presenter is cached
     * here.
     */
    private final Provider<MyContract.Model> modelProvider;

    private final Provider<MyContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyPresenter_Factory(final Provider<MyContract.Model> modelProvider, final Provider<MyContract.View> rootViewProvider, final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyPresenter get() {
        // The presenter must exist before its fields can be written. After that, the four
        // independent writes may run in any order.
        final MyPresenter instance = newMyPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        MyPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        MyPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        MyPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
        MyPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
        return instance;
    }

    public static MyPresenter_Factory create(final Provider<MyContract.Model> modelProvider, final Provider<MyContract.View> rootViewProvider, final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        return new MyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No field injection here. getUserInfo and getAccountBalance use mApplication, so the caller
     * must inject it first.
     */
    public static MyPresenter newMyPresenter(final MyContract.Model model, final MyContract.View rootView) {
        return new MyPresenter(model, rootView);
    }
}
