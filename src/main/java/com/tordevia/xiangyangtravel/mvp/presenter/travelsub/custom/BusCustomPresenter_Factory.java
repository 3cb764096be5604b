/*
 * Creates BusCustomPresenter objects for Dagger. The six providers are stored at construction, and
 * each get() call builds a new presenter from the model and view providers. It then assigns the
 * four remaining fields through the static methods of BusCustomPresenter_MembersInjector. create
 * is the static way to obtain a factory, and newBusCustomPresenter builds a presenter without any
 * field assignment.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BusCustomContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BusCustomPresenter from its model and view, then fills its four fields through
 * BusCustomPresenter_MembersInjector.
 */
public final class BusCustomPresenter_Factory implements Factory<BusCustomPresenter> {
    /**
     * Together with rootViewProvider this supplies the two constructor arguments; the other four
     * providers feed only the field assignments.
     */
    private final Provider<BusCustomContract.Model> modelProvider;

    private final Provider<BusCustomContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public BusCustomPresenter_Factory(Provider<BusCustomContract.Model> modelProvider, Provider<BusCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public BusCustomPresenter get() {
        // Every provider is asked again on each call, so whether presenters share a model, view or
        // handler depends on how those providers are scoped.
        BusCustomPresenter instance = new BusCustomPresenter(modelProvider.get(), rootViewProvider.get());
        // The fields are filled only after the constructor returns, so the constructor itself
        // cannot rely on them.
        BusCustomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BusCustomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BusCustomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BusCustomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static BusCustomPresenter_Factory create(Provider<BusCustomContract.Model> modelProvider, Provider<BusCustomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new BusCustomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The presenter returned here still has its four fields null; they must be filled, for example
     * with the injector's static methods, before a request method is called.
     */
    public static BusCustomPresenter newBusCustomPresenter(BusCustomContract.Model model, BusCustomContract.View rootView) {
        return new BusCustomPresenter(model, rootView);
    }
}
