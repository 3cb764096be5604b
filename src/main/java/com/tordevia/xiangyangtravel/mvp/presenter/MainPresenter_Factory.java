/*
 * Creates MainPresenter instances for Dagger. get() builds the presenter from the model and view
 * providers, then sets the error handler, application, image loader and app manager through
 * MainPresenter_MembersInjector's static setters. Every get() calls all six providers and returns
 * a new presenter.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.MainContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<MainContract.Model> modelProvider;

    private final Provider<MainContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The constructor only stores the providers, and nothing is resolved until get() is called.
     */
    public MainPresenter_Factory(Provider<MainContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider1, Provider<Application> mApplicationProvider1, Provider<ImageLoader> mImageLoaderProvider1, Provider<AppManager> mAppManagerProvider1) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider1;
        this.mApplicationProvider = mApplicationProvider1;
        this.mImageLoaderProvider = mImageLoaderProvider1;
        this.mAppManagerProvider = mAppManagerProvider1;
    }

    @Override
    public MainPresenter get() {
        // The constructor receives only the model and view; the four fields are filled right after
        // it, before get() returns, so callers never get a presenter with those fields unset.
        MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
        MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * A static helper that does the same as the constructor and calls no provider.
     */
    public static MainPresenter_Factory create(Provider<MainContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so the returned presenter has null mErrorHandler, mApplication,
     * mImageLoader and mAppManager.
     */
    public static MainPresenter newMainPresenter(MainContract.Model model, MainContract.View rootView) {
        return new MainPresenter(model, rootView);
    }
}
