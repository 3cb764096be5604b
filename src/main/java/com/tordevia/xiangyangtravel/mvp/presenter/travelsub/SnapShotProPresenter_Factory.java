/*
 * Stores six providers, set once by the constructor or create, and reads each of them on every
 * call to get, so every call constructs a new presenter. The model and ProtocolView are passed to
 * the constructor. The other four values are written afterwards through
 * SnapShotProPresenter_MembersInjector's static methods, which need the instance the constructor
 * returns. newSnapShotProPresenter does the constructor step alone.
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
 * Builds a SnapShotProPresenter from its model and view, then fills its four fields through
 * SnapShotProPresenter_MembersInjector.
 */
public final class SnapShotProPresenter_Factory implements Factory<SnapShotProPresenter> {
    /**
     * Model and ProtocolView providers feed the constructor; the other four supply field writes
     * that follow it.
     */
    private final Provider<SnapShotContract.Model> modelProvider;

    private final Provider<SnapShotContract.ProtocolView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SnapShotProPresenter_Factory(Provider<SnapShotContract.Model> modelProvider, Provider<SnapShotContract.ProtocolView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Reading order: model, view, error handler, application, image loader, app manager. If one
     * provider throws, the build stops and nothing is returned.
     */
    @Override
    public SnapShotProPresenter get() {
        SnapShotProPresenter instance = new SnapShotProPresenter(modelProvider.get(), rootViewProvider.get());
        SnapShotProPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SnapShotProPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SnapShotProPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SnapShotProPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static SnapShotProPresenter_Factory create(Provider<SnapShotContract.Model> modelProvider, Provider<SnapShotContract.ProtocolView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SnapShotProPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The returned presenter has none of its four injected fields set; getUpRemark would then
     * build its subscriber with a null handler until they are assigned.
     */
    public static SnapShotProPresenter newSnapShotProPresenter(SnapShotContract.Model model, SnapShotContract.ProtocolView rootView) {
        return new SnapShotProPresenter(model, rootView);
    }
}
