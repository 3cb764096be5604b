/*
 * Builds a new UpdateLoginPwdPresenter for Dagger on each get(). It holds six providers: the model
 * and view ones go into the constructor, and the other four go into the presenter's
 * package-private fields through UpdateLoginPwdPresenter_MembersInjector's static setters. Those
 * fields are written only after the constructor returns, so the presenter must not use them while
 * it is being constructed. Its request methods read mErrorHandler only when they subscribe.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdateLoginPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateLoginPwdPresenter_Factory implements Factory<UpdateLoginPwdPresenter> {
    private final Provider<UpdateLoginPwdContract.Model> modelProvider;
    private final Provider<UpdateLoginPwdContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public UpdateLoginPwdPresenter_Factory(Provider<UpdateLoginPwdContract.Model> modelProvider, Provider<UpdateLoginPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public UpdateLoginPwdPresenter get() {
        // The order matters: the object must exist before any setter can write to it, and each
        // provider is read once per get().
        UpdateLoginPwdPresenter instance = new UpdateLoginPwdPresenter(modelProvider.get(), rootViewProvider.get());
        UpdateLoginPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        UpdateLoginPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        UpdateLoginPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        UpdateLoginPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Only a fully injected presenter is returned.
        return instance;
    }

    /**
     * Stores the providers for later use; reading them is left to get(), so this call does nothing
     * beyond allocating the factory.
     */
    public static UpdateLoginPwdPresenter_Factory create(Provider<UpdateLoginPwdContract.Model> modelProvider, Provider<UpdateLoginPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new UpdateLoginPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
