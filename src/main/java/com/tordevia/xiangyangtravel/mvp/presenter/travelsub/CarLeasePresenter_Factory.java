/*
 * A Dagger factory that builds a CarLeasePresenter in two steps. The model and view come from
 * providers and go to the constructor, and then the error handler, application, image loader and
 * app manager are set through CarLeasePresenter_MembersInjector. Each get queries all six
 * providers once and returns a new presenter. The static newCarLeasePresenter only constructs the
 * presenter, so its four injected fields stay null until something injects them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers instead of resolved objects, so nothing is created until get is called.
 */
public final class CarLeasePresenter_Factory implements Factory<CarLeasePresenter> {
    private final Provider<CarLeaseContract.Model> modelProvider;

    private final Provider<CarLeaseContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public CarLeasePresenter_Factory(Provider<CarLeaseContract.Model> modelProvider, Provider<CarLeaseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public CarLeasePresenter get() {
        // The constructor must run before the field setters, which need the instance; so the
        // constructor can never use the four injected fields.
        CarLeasePresenter instance = new CarLeasePresenter(modelProvider.get(), rootViewProvider.get());
        // The setters write separate fields, so their order has no effect on the result.
        CarLeasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CarLeasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CarLeasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CarLeasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * A static wrapper around the constructor that does no caching, so every presenter comes from
     * a fresh get call.
     */
    public static CarLeasePresenter_Factory create(Provider<CarLeaseContract.Model> modelProvider, Provider<CarLeaseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CarLeasePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Field injection is skipped, so a caller using this must inject the four fields itself before
     * calling any request method.
     */
    public static CarLeasePresenter newCarLeasePresenter(CarLeaseContract.Model model, CarLeaseContract.View rootView) {
        return new CarLeasePresenter(model, rootView);
    }
}
