/*
 * Assigns the four dependency fields of an already constructed SnapShotProPresenter.
 * SnapShotProPresenter_Factory calls the static inject methods directly with values taken from its
 * own providers. injectMembers does the same writes with the four providers given to create. The
 * injector holds only its providers, so it can fill many presenters in any order.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the four package-private fields of SnapShotProPresenter, so it stays in the presenter's package.
 */
public final class SnapShotProPresenter_MembersInjector implements MembersInjector<SnapShotProPresenter> {
    /**
     * Providers are kept instead of values, so every injectMembers call resolves each one again.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SnapShotProPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<SnapShotProPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SnapShotProPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Fields are written as error handler, application, image loader, app manager. A throwing
     * provider leaves earlier fields set and later ones unchanged.
     */
    @Override
    public void injectMembers(SnapShotProPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Direct assignment with no checks; a null argument leaves the field null.
     */
    public static void injectMErrorHandler(SnapShotProPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SnapShotProPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SnapShotProPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SnapShotProPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
