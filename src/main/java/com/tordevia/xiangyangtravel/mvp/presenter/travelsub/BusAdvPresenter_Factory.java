/*
 * A Dagger factory that builds BusAdvPresenter in two steps. The constructor receives the model
 * and view from their providers, and the four field dependencies are then set through the static
 * methods of BusAdvPresenter_MembersInjector. Each call to get asks every provider once and
 * returns a new presenter. The static newBusAdvPresenter skips field injection, so a presenter
 * made that way has all four fields still null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency; none are called until get, so building the factory resolves
 * nothing.
 */
public final class BusAdvPresenter_Factory implements Factory<BusAdvPresenter> {
    private final Provider<BusAdvContract.Model> modelProvider;

    private final Provider<BusAdvContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public BusAdvPresenter_Factory(Provider<BusAdvContract.Model> modelProvider, Provider<BusAdvContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public BusAdvPresenter get() {
        // Construction has to come first, because the field injections need an instance, and the
        // constructor can never see the injected fields.
        BusAdvPresenter instance = new BusAdvPresenter(modelProvider.get(), rootViewProvider.get());
        // The injection order does not matter, because each static method writes a separate field.
        BusAdvPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BusAdvPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BusAdvPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BusAdvPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the six providers in a new factory, with no caching of the presenters it later
     * returns.
     */
    public static BusAdvPresenter_Factory create(Provider<BusAdvContract.Model> modelProvider, Provider<BusAdvContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new BusAdvPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null; they must be injected
     * separately before any request method runs.
     */
    public static BusAdvPresenter newBusAdvPresenter(BusAdvContract.Model model, BusAdvContract.View rootView) {
        return new BusAdvPresenter(model, rootView);
    }
}
