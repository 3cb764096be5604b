/*
 * Assigns the four non-constructor fields of a RideTicketPresenter from providers. injectMembers
 * fills them on an existing instance, while the static inject setters let the factory assign each
 * value without creating an injector. They write the package-private fields directly, which works
 * only because this class is in the presenter's package.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RideTicketPresenter_MembersInjector implements MembersInjector<RideTicketPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public RideTicketPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
    {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(RideTicketPresenter instance)
    {
        // The order matches the factory: error handler, application, image loader, app manager.
        // Each provider is queried once per injectMembers call.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static MembersInjector<RideTicketPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
    {
        return new RideTicketPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A plain assignment with no null check, so a provider that yields null leaves the field null.
     */
    public static void injectMErrorHandler(RideTicketPresenter instance, RxErrorHandler mErrorHandler)
    {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(RideTicketPresenter instance, Application mApplication)
    {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(RideTicketPresenter instance, ImageLoader mImageLoader)
    {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(RideTicketPresenter instance, AppManager mAppManager)
    {
        instance.mAppManager = mAppManager;
    }
}
