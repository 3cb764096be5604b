/*
 * Builds InteCheckInPresenter instances for Dagger. get() takes the model and view from their
 * providers for the constructor. It then takes the four framework values from their providers and
 * assigns them through the static setters of InteCheckInPresenter_MembersInjector, so a returned
 * presenter has every field set. newInteCheckInPresenter takes the bare constructor path and
 * leaves those four fields null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 程序生成
@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class InteCheckInPresenter_Factory implements Factory<InteCheckInPresenter> {
    // Constructor arguments come from this provider and rootViewProvider; the remaining four
    // providers feed field injection after construction.
    private final Provider<UserIntegralContract.Model> modelProvider;

    private final Provider<UserIntegralContract.InteCheckInView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public InteCheckInPresenter_Factory(Provider<UserIntegralContract.Model> modelProvider,
            Provider<UserIntegralContract.InteCheckInView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    // Static entry point with the same effect as the constructor; it does not call any provider
    // yet.
    public static InteCheckInPresenter_Factory create(Provider<UserIntegralContract.Model> modelProvider,
            Provider<UserIntegralContract.InteCheckInView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new InteCheckInPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    // Creates a new presenter on every call and calls each of the six providers exactly once: the
    // constructor arguments first, then the fields in the order error handler, application, image
    // loader, app manager.
    @Override
    public InteCheckInPresenter get() {
        InteCheckInPresenter instance = new InteCheckInPresenter(modelProvider.get(), rootViewProvider.get());
        InteCheckInPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        InteCheckInPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        InteCheckInPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        InteCheckInPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    // Skips field injection, so the caller must set the presenter's members before it sends any
    // request, because its subscribers are built from mErrorHandler.
    public static InteCheckInPresenter newInteCheckInPresenter(UserIntegralContract.Model model,
            UserIntegralContract.InteCheckInView rootView) {
        return new InteCheckInPresenter(model, rootView);
    }
}
