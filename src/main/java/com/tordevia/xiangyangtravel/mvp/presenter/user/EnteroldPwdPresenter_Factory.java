/*
 * Creates a new EnteroldPwdPresenter on each get() call and completes it with the four injected
 * fields. Construction uses the model and view providers. The error handler, application, image
 * loader and app manager are then written through the static methods of
 * EnteroldPwdPresenter_MembersInjector. The application must be set here, because
 * checkVerifyOldPwd reads the cached user through it.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.EnteroldPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnteroldPwdPresenter_Factory implements Factory<EnteroldPwdPresenter> {
    /**
     * The factory stores the providers, not their values, so each presenter gets whatever the
     * providers return at build time.
     */
    private final Provider<EnteroldPwdContract.Model> modelProvider;
    private final Provider<EnteroldPwdContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public EnteroldPwdPresenter_Factory(Provider<EnteroldPwdContract.Model> modelProvider, Provider<EnteroldPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public EnteroldPwdPresenter get() {
        // Field injection follows construction, so the constructor cannot use any of the four
        // fields.
        EnteroldPwdPresenter instance = new EnteroldPwdPresenter(modelProvider.get(), rootViewProvider.get());
        EnteroldPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EnteroldPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EnteroldPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EnteroldPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the six providers in the same order.
     */
    public static EnteroldPwdPresenter_Factory create(Provider<EnteroldPwdContract.Model> modelProvider, Provider<EnteroldPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new EnteroldPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
