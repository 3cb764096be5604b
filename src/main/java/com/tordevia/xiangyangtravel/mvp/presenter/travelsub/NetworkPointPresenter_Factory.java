/*
 * Supplies NetworkPointPresenter instances to the dependency graph. It stores six providers, reads
 * them only inside get(), and builds a new presenter on each call. The model and view go to the
 * constructor, and the other four values go through the injector's static setters, one provider
 * read apiece. create wraps the providers in a new factory, and newNetworkPointPresenter
 * constructs a presenter without any injection.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.NetworkPointContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NetworkPointPresenter from its model and view, then fills its four fields through
 * NetworkPointPresenter_MembersInjector.
 */
public final class NetworkPointPresenter_Factory implements Factory<NetworkPointPresenter> {
    /**
     * Each provider is read only inside get(). The constructor just stores them.
     */
    private final Provider<NetworkPointContract.Model> modelProvider;

    private final Provider<NetworkPointContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public NetworkPointPresenter_Factory(Provider<NetworkPointContract.Model> modelProvider, Provider<NetworkPointContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NetworkPointPresenter get() {
        // The model and view are fixed at construction. The four fields below stay null until the
        // setter calls that follow.
        NetworkPointPresenter instance = new NetworkPointPresenter(modelProvider.get(), rootViewProvider.get());
        // Reusing the injector's setters keeps the field writes identical to the injectMembers
        // route.
        NetworkPointPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NetworkPointPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NetworkPointPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NetworkPointPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static NetworkPointPresenter_Factory create(Provider<NetworkPointContract.Model> modelProvider, Provider<NetworkPointContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Equivalent to the constructor, with no caching added.
        return new NetworkPointPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A presenter from this method keeps its error handler, application, image loader and app
     * manager null until they are injected separately.
     */
    public static NetworkPointPresenter newNetworkPointPresenter(NetworkPointContract.Model model, NetworkPointContract.View rootView) {
        return new NetworkPointPresenter(model, rootView);
    }
}
