/*
 * Fills the four package-private dependency fields of BusAdvPresenter. injectMembers pulls one
 * value from each provider per call and passes it to a static setter. BusAdvPresenter_Factory
 * calls the same setters right after it constructs a presenter. Because the setters assign fields
 * directly, this class must stay in the presenter's package. Calling injectMembers again
 * overwrites all four fields with fresh provider values.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers rather than values, so each injection gets whatever the provider returns at
 * that moment.
 */
public final class BusAdvPresenter_MembersInjector implements MembersInjector<BusAdvPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public BusAdvPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(BusAdvPresenter instance) {
        // Each provider is queried once per call; whether repeated calls return the same object
        // depends on the provider's scope.
        BusAdvPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BusAdvPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BusAdvPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BusAdvPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Returns a new injector each time around the same four providers.
     */
    public static MembersInjector<BusAdvPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new BusAdvPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A plain assignment with no null check, so passing null leaves the presenter without an error
     * handler for later subscriptions.
     */
    public static void injectMErrorHandler(BusAdvPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Overwrites any earlier value without checking it.
     */
    public static void injectMApplication(BusAdvPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Same direct write as the other setters, and it is also used by the factory.
     */
    public static void injectMImageLoader(BusAdvPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Completes the set of four fields that onDestroy later clears.
     */
    public static void injectMAppManager(BusAdvPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
