/*
 * Creates a UserDetailsPresenter whenever get() is called. The model and view are resolved and
 * passed to the constructor. The four other dependencies are then set through the static methods
 * of UserDetailsPresenter_MembersInjector, so field injection follows the same rules as the
 * injector's own path. The providers are held unchanged, and every get() builds a new presenter
 * with new provider lookups.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserDetailsContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps six providers and resolves them only inside get().
 */
public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
    private final Provider<UserDetailsContract.Model> modelProvider;
    private final Provider<UserDetailsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores references; calling no provider here keeps creation cheap and defers any failure
     * to get().
     */
    public UserDetailsPresenter_Factory(Provider<UserDetailsContract.Model> modelProvider, Provider<UserDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public UserDetailsPresenter get() {
        // The constructor must run first, since the instance passed to the injector calls has to
        // exist.
        UserDetailsPresenter instance = new UserDetailsPresenter(modelProvider.get(), rootViewProvider.get());
        // Uses the injector's static setters instead of writing the fields directly, so any change
        // to how a field is set happens in one place.
        UserDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        UserDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        UserDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        UserDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor; the provider arguments must keep the order model,
     * view, error handler, application, image loader, app manager.
     */
    public static UserDetailsPresenter_Factory create(Provider<UserDetailsContract.Model> modelProvider, Provider<UserDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new UserDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
