/*
 * Fills the four fields of an existing HomePagePresenter that its constructor does not set.
 * injectMembers takes one value from each provider and passes it to the matching static setter;
 * HomePagePresenter_Factory calls those same setters directly after construction. The setters
 * assign package-private fields of the presenter, so those fields must stay visible within this
 * package.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePagePresenter_MembersInjector implements MembersInjector<HomePagePresenter> {
    /**
     * The providers themselves are held, not their values, so each injectMembers call asks them
     * again.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The constructor only stores the providers, and none of them is called here.
     */
    public HomePagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider1, Provider<Application> mApplicationProvider1, Provider<ImageLoader> mImageLoaderProvider1, Provider<AppManager> mAppManagerProvider1) {
        this.mErrorHandlerProvider = mErrorHandlerProvider1;
        this.mApplicationProvider = mApplicationProvider1;
        this.mImageLoaderProvider = mImageLoaderProvider1;
        this.mAppManagerProvider = mAppManagerProvider1;
    }

    @Override
    public void injectMembers(HomePagePresenter instance) {
        // All four fields are overwritten on every call, including any values set earlier.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static MembersInjector<HomePagePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new HomePagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Each setter is a plain assignment with no null check, so a null value passed in stays null
     * in the presenter.
     */
    public static void injectMErrorHandler(HomePagePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(HomePagePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(HomePagePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(HomePagePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
