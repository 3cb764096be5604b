/*
 * Injects four dependencies into a RealNamePresenter that already exists, under Dagger's
 * MembersInjector contract. The four providers are captured at construction. Each injectMembers
 * call pulls one value from each provider in a fixed order: error handler, application, image
 * loader, then app manager. It hands each value to a static setter that assigns the matching
 * presenter field. The presenter must be constructed before injectMembers is called, since the
 * injector only writes fields.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four package-private fields of a RealNamePresenter that already exists; it never
 * constructs one.
 */
public final class RealNamePresenter_MembersInjector implements MembersInjector<RealNamePresenter> {
    /**
     * Kept as a Provider rather than a resolved value, so each injection asks the provider again.
     * Whether that yields a fresh or shared object depends on the provider's scope.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling or null-checking them, so a null provider fails only
     * later, inside injectMembers.
     */
    public RealNamePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(RealNamePresenter instance) {
        // Each provider's get() is called when injectMembers runs, not when this injector is
        // created.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // If a get() throws, the fields after it are left as they were, while fields already
        // assigned keep their new values.
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<RealNamePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new RealNamePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * These static setters are shared with RealNamePresenter_Factory.get(). Each writes its field
     * directly, overwriting any earlier value, null included.
     */
    public static void injectMErrorHandler(RealNamePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(RealNamePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(RealNamePresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(RealNamePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
