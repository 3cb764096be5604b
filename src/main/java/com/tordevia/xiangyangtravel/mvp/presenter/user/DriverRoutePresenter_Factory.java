/*
 * Produces DriverRoutePresenter instances from six providers that are held for the factory's
 * lifetime. Every get() builds a new presenter rather than caching one, so any sharing has to come
 * from the scoping of the providers themselves. newDriverRoutePresenter offers construction alone
 * and leaves the four injected fields null until something writes them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.DriverRouteContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DriverRoutePresenter from its model and view, then fills its four fields through
 * DriverRoutePresenter_MembersInjector.
 */
public final class DriverRoutePresenter_Factory implements Factory<DriverRoutePresenter> {
    /**
     * The model and view providers feed the constructor; the other four feed field injection.
     */
    private final Provider<DriverRouteContract.Model> modelProvider;

    private final Provider<DriverRouteContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public DriverRoutePresenter_Factory(Provider<DriverRouteContract.Model> modelProvider, Provider<DriverRouteContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public DriverRoutePresenter get() {
        // The constructor runs before any field write, so mErrorHandler and the other fields are
        // still null inside it. Each provider's get() is called once per presenter.
        DriverRoutePresenter instance = new DriverRoutePresenter(modelProvider.get(), rootViewProvider.get());
        DriverRoutePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DriverRoutePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DriverRoutePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DriverRoutePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static DriverRoutePresenter_Factory create(Provider<DriverRouteContract.Model> modelProvider, Provider<DriverRouteContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new DriverRoutePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * No providers are touched here. A caller using this must set the error handler, application,
     * image loader and app manager itself, for example through
     * DriverRoutePresenter_MembersInjector, before calling the request methods, which pass
     * mErrorHandler to their subscribers.
     */
    public static DriverRoutePresenter newDriverRoutePresenter(DriverRouteContract.Model model, DriverRouteContract.View rootView) {
        return new DriverRoutePresenter(model, rootView);
    }
}
