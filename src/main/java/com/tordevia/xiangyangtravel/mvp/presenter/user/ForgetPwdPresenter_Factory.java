/*
 * Builds a new ForgetPwdPresenter for Dagger each time get() is called. It keeps six providers:
 * two feed the constructor with the model and the view, and four feed the fields that
 * ForgetPwdPresenter_MembersInjector's static setters write right after construction. The
 * presenter is returned only once all four fields are set, so callers never receive it half
 * injected. The constructor itself, however, runs while those fields are still null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.ForgetPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
    private final Provider<ForgetPwdContract.Model> modelProvider;
    private final Provider<ForgetPwdContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public ForgetPwdPresenter_Factory(Provider<ForgetPwdContract.Model> modelProvider, Provider<ForgetPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ForgetPwdPresenter get() {
        // Constructor arguments are read first. The four field providers are read only after the
        // object exists, in the same order that the injector's injectMembers uses.
        ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(), rootViewProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is built and no provider is read until get() runs.
     */
    public static ForgetPwdPresenter_Factory create(Provider<ForgetPwdContract.Model> modelProvider, Provider<ForgetPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ForgetPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
