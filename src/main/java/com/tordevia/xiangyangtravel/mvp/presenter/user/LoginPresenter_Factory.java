/*
 * Creates LoginPresenter objects for Dagger. It keeps six providers. get() resolves the model and
 * view to call the injected constructor, then resolves the other four and writes them into the new
 * presenter via LoginPresenter_MembersInjector's static methods. create only wraps the
 * constructor. newLoginPresenter skips field injection entirely, leaving mErrorHandler,
 * mApplication, mImageLoader and mAppManager null until something injects them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.LoginContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {

    /**
     * None of the providers is called here. Resolution happens on each get(), so every call yields
     * a freshly constructed presenter.
     */
    private final Provider<LoginContract.Model> modelProvider;

    private final Provider<LoginContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LoginPresenter_Factory(final Provider<LoginContract.Model> modelProvider, final Provider<LoginContract.View> rootViewProvider, final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public LoginPresenter get() {
        // Construction must come before the field writes because they target the instance. The
        // writes are independent, so their order is free.
        final LoginPresenter instance = newLoginPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        LoginPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        LoginPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        LoginPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
        LoginPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
        return instance;
    }

    public static LoginPresenter_Factory create(final Provider<LoginContract.Model> modelProvider, final Provider<LoginContract.View> rootViewProvider, final Provider<RxErrorHandler> mErrorHandlerProvider, final Provider<Application> mApplicationProvider, final Provider<ImageLoader> mImageLoaderProvider, final Provider<AppManager> mAppManagerProvider) {
        return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only. The login callbacks use mErrorHandler and mApplication, so a presenter
     * built here must be injected before use.
     */
    public static LoginPresenter newLoginPresenter(final LoginContract.Model model, final LoginContract.View rootView) {
        return new LoginPresenter(model, rootView);
    }
}
