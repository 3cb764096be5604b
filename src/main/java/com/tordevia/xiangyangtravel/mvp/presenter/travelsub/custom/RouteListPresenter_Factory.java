/*
 * Creates RouteListPresenter instances for dependency injection from six stored providers. get()
 * first resolves the model and view for the constructor, then resolves the other four providers
 * once each and writes them through the static setters of RouteListPresenter_MembersInjector. Each
 * get() call therefore returns a new presenter with all fields set. newRouteListPresenter skips
 * the field step, so its result keeps all four fields null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RouteListPresenter from its model and view, then fills its four fields through
 * RouteListPresenter_MembersInjector.
 */
public final class RouteListPresenter_Factory implements Factory<RouteListPresenter> {
    private final Provider<RouteListContract.Model> modelProvider;

    private final Provider<RouteListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public RouteListPresenter_Factory(Provider<RouteListContract.Model> modelProvider, Provider<RouteListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RouteListPresenter get() {
        // The constructor runs first because the fields can only be written on an instance that
        // already exists.
        RouteListPresenter instance = new RouteListPresenter(modelProvider.get(), rootViewProvider.get());
        // Uses the same setters and the same order as injectMembers: error handler, application,
        // image loader, app manager.
        RouteListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RouteListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RouteListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RouteListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static creation path; equivalent to calling the constructor with the same six providers.
     */
    public static RouteListPresenter_Factory create(Provider<RouteListContract.Model> modelProvider, Provider<RouteListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new RouteListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No field injection happens here. mErrorHandler stays null unless the caller injects it
     * afterwards, and routeList passes that field to its subscriber.
     */
    public static RouteListPresenter newRouteListPresenter(RouteListContract.Model model, RouteListContract.View rootView) {
        return new RouteListPresenter(model, rootView);
    }
}
