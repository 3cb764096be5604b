/*
 * Creates an AccountShiftPresenter on each get() call. The model and view come from their
 * providers and go into the constructor. The error handler, application, image loader and app
 * manager are then set through AccountShiftPresenter_MembersInjector's static setters, in that
 * order. The factory keeps all six providers and caches nothing, so repeated get() calls give
 * separate presenters.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Parameterised on AccountShiftContract's Model and View, which fixes the constructor argument
 * types used in get().
 */
public final class AccountShiftPresenter_Factory implements Factory<AccountShiftPresenter> {
    private final Provider<AccountShiftContract.Model> modelProvider;
    private final Provider<AccountShiftContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores all six providers unresolved; errors from any provider show up only when get() calls
     * it.
     */
    public AccountShiftPresenter_Factory(Provider<AccountShiftContract.Model> modelProvider, Provider<AccountShiftContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AccountShiftPresenter get() {
        // Resolving the model and view first gives the instance that the four setter calls then
        // fill in.
        AccountShiftPresenter instance = new AccountShiftPresenter(modelProvider.get(), rootViewProvider.get());
        // The injector's static setters are used instead of direct writes, so this path and
        // injectMembers assign the same fields in the same way.
        AccountShiftPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AccountShiftPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AccountShiftPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AccountShiftPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static creation method with the same arguments as the constructor; the application provider
     * comes before the image loader provider.
     */
    public static AccountShiftPresenter_Factory create(Provider<AccountShiftContract.Model> modelProvider, Provider<AccountShiftContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AccountShiftPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
