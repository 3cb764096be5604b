/*
 * Creates GuidePresenter instances. get() builds the presenter from a model and a root view, then
 * fills its four remaining fields through GuidePresenter_MembersInjector's static setters. Every
 * provider is asked once per get(), so each presenter receives whatever those providers return at
 * that moment; create() is a static shortcut for the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.GuideContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
    private final Provider<GuideContract.Model> modelProvider;
    private final Provider<GuideContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Holds the providers only; nothing is fetched until get() runs.
     */
    public GuidePresenter_Factory(Provider<GuideContract.Model> modelProvider, Provider<GuideContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public GuidePresenter get() {
        // The presenter is constructed before any field is set, so its constructor sees
        // mErrorHandler, mApplication, mImageLoader and mAppManager as null.
        GuidePresenter instance = new GuidePresenter(modelProvider.get(), rootViewProvider.get());
        // The static setters take values directly, so this factory needs no members injector
        // instance and asks each provider only once per presenter.
        GuidePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GuidePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GuidePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GuidePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static GuidePresenter_Factory create(Provider<GuideContract.Model> modelProvider, Provider<GuideContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new GuidePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
