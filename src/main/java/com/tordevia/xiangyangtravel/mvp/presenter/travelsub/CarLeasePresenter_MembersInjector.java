/*
 * Assigns the four package-private dependency fields of CarLeasePresenter. injectMembers resolves
 * each provider once per call and hands the value to a static setter. CarLeasePresenter_Factory
 * reuses the same setters after constructing a presenter. Each setter writes its field directly,
 * so this class has to share the presenter's package. Calling it again replaces all four values.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers so that values are resolved at injection time, not when the injector is built.
 */
public final class CarLeasePresenter_MembersInjector implements MembersInjector<CarLeasePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public CarLeasePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(CarLeasePresenter instance) {
        // Each provider is called once per call; whether the objects are shared between presenters
        // depends on how each provider is scoped.
        CarLeasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CarLeasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CarLeasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CarLeasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Builds a new injector around the given providers each time it is called.
     */
    public static MembersInjector<CarLeasePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CarLeasePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Assigns the field without a null check; a null here means later subscribers get a null
     * handler.
     */
    public static void injectMErrorHandler(CarLeasePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * A direct field write, and the field is cleared again in onDestroy.
     */
    public static void injectMApplication(CarLeasePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * A direct write, shared by this injector and the factory.
     */
    public static void injectMImageLoader(CarLeasePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * The last of the four setters; together they cover every field that onDestroy clears.
     */
    public static void injectMAppManager(CarLeasePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
