/*
 * Keeps six providers, captured by the constructor or by create, and resolves every one of them on
 * each call to get, so each call returns a freshly constructed presenter. The model and view go to
 * the constructor. The remaining four values are then written through
 * SnapShotPresenter_MembersInjector's static methods, which need the instance the constructor
 * returns. newSnapShotPresenter stops after the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SnapShotPresenter from its model and view, then fills its four fields through
 * SnapShotPresenter_MembersInjector.
 */
public final class SnapShotPresenter_Factory implements Factory<SnapShotPresenter> {
    /**
     * Only model and view reach the constructor; the other four providers supply post-construction
     * field writes.
     */
    private final Provider<SnapShotContract.Model> modelProvider;

    private final Provider<SnapShotContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SnapShotPresenter_Factory(Provider<SnapShotContract.Model> modelProvider, Provider<SnapShotContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Providers are read in a fixed sequence: model, view, error handler, application, image
     * loader, app manager. A throwing provider aborts the build, and nothing is returned.
     */
    @Override
    public SnapShotPresenter get() {
        SnapShotPresenter instance = new SnapShotPresenter(modelProvider.get(), rootViewProvider.get());
        SnapShotPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SnapShotPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SnapShotPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SnapShotPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static SnapShotPresenter_Factory create(Provider<SnapShotContract.Model> modelProvider, Provider<SnapShotContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SnapShotPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The result has all four injected fields null; getShotType, realName and safePhoto would then
     * subscribe with a null error handler unless the fields are assigned first.
     */
    public static SnapShotPresenter newSnapShotPresenter(SnapShotContract.Model model, SnapShotContract.View rootView) {
        return new SnapShotPresenter(model, rootView);
    }
}
