/*
 * Captures six providers once, through the constructor or create, and reads every one of them
 * again on each call to get, so every call produces a newly constructed presenter. The model and
 * view go to the constructor. The other four values are assigned afterwards through
 * OnlineMallPresenter_MembersInjector's static methods, because those writes need the instance the
 * constructor returns. newOnlineMallPresenter covers only the constructor step.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OnlineMallContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a OnlineMallPresenter from its model and view, then fills its four fields through
 * OnlineMallPresenter_MembersInjector.
 */
public final class OnlineMallPresenter_Factory implements Factory<OnlineMallPresenter> {
    /**
     * Only these first two providers feed the constructor; the remaining four supply values
     * written into fields after construction.
     */
    private final Provider<OnlineMallContract.Model> modelProvider;

    private final Provider<OnlineMallContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OnlineMallPresenter_Factory(Provider<OnlineMallContract.Model> modelProvider, Provider<OnlineMallContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Reading order is model, view, error handler, application, image loader, app manager. A
     * provider that throws aborts the build, and no presenter is returned.
     */
    @Override
    public OnlineMallPresenter get() {
        OnlineMallPresenter instance = new OnlineMallPresenter(modelProvider.get(), rootViewProvider.get());
        OnlineMallPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OnlineMallPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OnlineMallPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OnlineMallPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static OnlineMallPresenter_Factory create(Provider<OnlineMallContract.Model> modelProvider, Provider<OnlineMallContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new OnlineMallPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter whose error handler, application, image loader and app manager are still
     * null. getOnlineMallUrl would then build its subscriber with a null handler unless the fields
     * are set first.
     */
    public static OnlineMallPresenter newOnlineMallPresenter(OnlineMallContract.Model model, OnlineMallContract.View rootView) {
        return new OnlineMallPresenter(model, rootView);
    }
}
