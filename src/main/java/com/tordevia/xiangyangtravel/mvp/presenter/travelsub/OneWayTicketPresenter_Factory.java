/*
 * Holds six providers, captured once by the constructor or by create, and reads all six on every
 * call to get. Each call therefore constructs a fresh presenter. The model and view are consumed
 * by the constructor. The error handler, application, image loader and app manager are assigned
 * afterwards through the injector's static methods, because those writes need the instance the
 * constructor returns. newOneWayTicketPresenter performs only the constructor step, with a model
 * and view passed in directly.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a OneWayTicketPresenter from its model and view, then fills its four fields through
 * OneWayTicketPresenter_MembersInjector.
 */
public final class OneWayTicketPresenter_Factory implements Factory<OneWayTicketPresenter> {
    /**
     * Only the model and view providers reach the presenter's constructor; the other four feed
     * field writes after construction.
     */
    private final Provider<OneWayTicketContract.Model> modelProvider;

    private final Provider<OneWayTicketContract.oneWayTicketView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OneWayTicketPresenter_Factory(Provider<OneWayTicketContract.Model> modelProvider, Provider<OneWayTicketContract.oneWayTicketView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Providers are read in order: model, view, error handler, application, image loader, app
     * manager. If one throws, the build stops and no presenter is returned.
     */
    @Override
    public OneWayTicketPresenter get() {
        OneWayTicketPresenter instance = new OneWayTicketPresenter(modelProvider.get(), rootViewProvider.get());
        OneWayTicketPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OneWayTicketPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OneWayTicketPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OneWayTicketPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static OneWayTicketPresenter_Factory create(Provider<OneWayTicketContract.Model> modelProvider, Provider<OneWayTicketContract.oneWayTicketView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new OneWayTicketPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The presenter returned here has none of the four injected fields assigned; a caller must set
     * them, for example through the injector's static methods, before code that reads them runs.
     */
    public static OneWayTicketPresenter newOneWayTicketPresenter(OneWayTicketContract.Model model, OneWayTicketContract.oneWayTicketView rootView) {
        return new OneWayTicketPresenter(model, rootView);
    }
}
