/*
 * Builds HomePagePresenter instances for Dagger. get() calls the two-argument constructor with the
 * model and view, then sets the four remaining fields through the static setters of
 * HomePagePresenter_MembersInjector. Each get() calls every provider again and returns a new
 * presenter.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.HomePageContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
    /**
     * The model and view providers feed the constructor; the other four feed field injection.
     */
    private final Provider<HomePageContract.Model> modelProvider;

    private final Provider<HomePageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The constructor only stores the providers, and nothing is resolved until get() is called.
     */
    public HomePagePresenter_Factory(Provider<HomePageContract.Model> modelProvider, Provider<HomePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider1, Provider<Application> mApplicationProvider1, Provider<ImageLoader> mImageLoaderProvider1, Provider<AppManager> mAppManagerProvider1) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider1;
        this.mApplicationProvider = mApplicationProvider1;
        this.mImageLoaderProvider = mImageLoaderProvider1;
        this.mAppManagerProvider = mAppManagerProvider1;
    }

    @Override
    public HomePagePresenter get() {
        // The instance must exist before the setters can write into it. The setters then assign
        // the error handler, application, image loader and app manager, in that order, before the
        // instance is returned.
        HomePagePresenter instance = new HomePagePresenter(modelProvider.get(), rootViewProvider.get());
        HomePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        HomePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        HomePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        HomePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * A static entry point that wraps the six providers without calling any of them.
     */
    public static HomePagePresenter_Factory create(Provider<HomePageContract.Model> modelProvider, Provider<HomePageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new HomePagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter without field injection, so its four injected fields stay null until
     * something else sets them.
     */
    public static HomePagePresenter newHomePagePresenter(HomePageContract.Model model, HomePageContract.View rootView) {
        return new HomePagePresenter(model, rootView);
    }
}
