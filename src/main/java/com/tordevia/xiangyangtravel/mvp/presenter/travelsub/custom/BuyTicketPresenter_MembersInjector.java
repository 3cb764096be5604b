/*
 * Assigns BuyTicketPresenter's four fields. injectMembers reads each provider once and hands the
 * value to the matching static method. BuyTicketPresenter_Factory uses those same static methods
 * directly after construction.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the four package-private fields of BuyTicketPresenter, so it stays in the presenter's package.
 */
public final class BuyTicketPresenter_MembersInjector implements MembersInjector<BuyTicketPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public BuyTicketPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Each call yields a new injector that stores only the providers, not the values they produce.
     */
    public static MembersInjector<BuyTicketPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new BuyTicketPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(BuyTicketPresenter instance) {
        // The order is fixed: error handler, application, image loader, app manager. Providers are
        // queried anew on every call, so a repeated injection replaces all four values.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Assigns without checking the existing value, so a null argument clears the field.
     */
    public static void injectMErrorHandler(BuyTicketPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(BuyTicketPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(BuyTicketPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(BuyTicketPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
