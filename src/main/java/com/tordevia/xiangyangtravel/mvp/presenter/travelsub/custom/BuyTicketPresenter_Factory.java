/*
 * Creates BuyTicketPresenter objects for Dagger. The six providers are kept from construction, and
 * every get() builds a fresh presenter from the model and view providers. It then assigns the four
 * remaining fields through BuyTicketPresenter_MembersInjector's static methods. create is the
 * static route to a factory, and newBuyTicketPresenter returns a presenter with no field
 * assignment at all.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BuyTicketContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BuyTicketPresenter from its model and view, then fills its four fields through
 * BuyTicketPresenter_MembersInjector.
 */
public final class BuyTicketPresenter_Factory implements Factory<BuyTicketPresenter> {
    /**
     * Together with rootViewProvider this gives the two constructor arguments; the other four
     * providers are used only for field assignment.
     */
    private final Provider<BuyTicketContract.Model> modelProvider;

    private final Provider<BuyTicketContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public BuyTicketPresenter_Factory(Provider<BuyTicketContract.Model> modelProvider, Provider<BuyTicketContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public BuyTicketPresenter get() {
        // All providers are asked again on every call, so sharing between presenters depends on
        // how those providers are scoped.
        BuyTicketPresenter instance = new BuyTicketPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set only after construction, and mApplication in particular must be present
        // before the balance or account payment calls run.
        BuyTicketPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BuyTicketPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BuyTicketPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BuyTicketPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static BuyTicketPresenter_Factory create(Provider<BuyTicketContract.Model> modelProvider, Provider<BuyTicketContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new BuyTicketPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The returned presenter has all four fields null until something assigns them, such as the
     * injector's static methods.
     */
    public static BuyTicketPresenter newBuyTicketPresenter(BuyTicketContract.Model model, BuyTicketContract.View rootView) {
        return new BuyTicketPresenter(model, rootView);
    }
}
