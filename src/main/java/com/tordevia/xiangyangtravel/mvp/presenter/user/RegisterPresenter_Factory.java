/*
 * Creates RegisterPresenter instances for dependency injection. Six providers are captured up
 * front. get() asks the first two for the model and view to pass to the constructor, then hands
 * the other four results to RegisterPresenter_MembersInjector's static setters. create() and the
 * constructor only capture providers, so nothing is resolved until get() runs, and
 * newRegisterPresenter covers construction alone.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RegisterContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类用来构建presenter，并注入其依赖
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    /**
     * Providers are stored, not their values. Each get() call asks every provider again.
     */
    private final Provider<RegisterContract.Model> modelProvider;
    private final Provider<RegisterContract.View> rootViewProvider;
    /**
     * The last four providers match the presenter's package-private fields; only the first two are
     * constructor arguments.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Argument order must match create() and the order used in get(). A null provider is not
     * checked here and would only fail with a NullPointerException when get() calls it.
     */
    public RegisterPresenter_Factory(Provider<RegisterContract.Model> modelProvider,
                                     Provider<RegisterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RegisterPresenter get() {
        // Constructor arguments come first, then the four fields are injected in a fixed order.
        // Every call returns a new presenter.
        final RegisterPresenter instance =
                new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
        // The presenter is returned only after all four assignments, so if a provider throws here
        // the partly injected instance never reaches the caller.
        RegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // register() passes this Application to UserCacheImpl.saveUser on a status-0 response, so
        // the value supplied here is what the user cache receives.
        RegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point. It only stores the providers and calls none of them.
     */
    public static RegisterPresenter_Factory create(Provider<RegisterContract.Model> modelProvider,
                                                   Provider<RegisterContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        // Gives the same result as calling the constructor with the same six providers in the same
        // order.
        return new RegisterPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds without field injection. mErrorHandler, mApplication, mImageLoader and mAppManager
     * stay null until injected, and the subscribers hand mErrorHandler to ErrorHandleSubscriber.
     */
    public static RegisterPresenter newRegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        // mApplication stays null on this path, and register() hands it to the user cache on
        // success, so the caller should inject the fields first if that cache call is to get an
        // Application.
        return new RegisterPresenter(model, rootView);
    }
}
