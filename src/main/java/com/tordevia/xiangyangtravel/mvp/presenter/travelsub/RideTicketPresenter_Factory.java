/*
 * Builds a RideTicketPresenter from six providers. get() constructs it with the model and view,
 * then fills the error handler, application, image loader and app manager through the members
 * injector's static setters, so the returned presenter has all four fields set. Each get() call
 * reads every provider again and returns a new instance.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RideTicketPresenter_Factory implements Factory<RideTicketPresenter> {
    /**
     * These four providers are kept apart from the model and view providers because their values
     * are assigned after construction rather than passed to the constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<RideTicketContract.Model> modelProvider;

    private final Provider<RideTicketContract.RideTicketView> rootViewProvider;

    public RideTicketPresenter_Factory(Provider<RideTicketContract.Model> modelProvider, Provider<RideTicketContract.RideTicketView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
    {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RideTicketPresenter get()
    {
        // Construction must come first because the four setters below write fields on an existing
        // instance. Until they run, the presenter's error handler and application are null.
        RideTicketPresenter instance = newRideTicketPresenter(modelProvider.get(), rootViewProvider.get());
        RideTicketPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RideTicketPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RideTicketPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RideTicketPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same effect as the constructor, taking providers in this order:
     * model, view, then the four field providers.
     */
    public static RideTicketPresenter_Factory create(Provider<RideTicketContract.Model> modelProvider, Provider<RideTicketContract.RideTicketView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
    {
        return new RideTicketPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter without field injection. Callers using it directly must set the four
     * fields themselves before starting any request.
     */
    public static RideTicketPresenter newRideTicketPresenter(RideTicketContract.Model model, RideTicketContract.RideTicketView rootView)
    {
        return new RideTicketPresenter(model, rootView);
    }
}
