/*
 * Creates TicketCodePresenter instances for dependency injection. Six providers are stored. get()
 * resolves the model and view for the constructor and then resolves the remaining four once each,
 * writing them with the static setters of TicketCodePresenter_MembersInjector. Each get() call
 * yields a new presenter with every field set. newTicketCodePresenter only runs the constructor
 * and leaves the four fields null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketCodeContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TicketCodePresenter from its model and view, then fills its four fields through
 * TicketCodePresenter_MembersInjector.
 */
public final class TicketCodePresenter_Factory implements Factory<TicketCodePresenter> {
    private final Provider<TicketCodeContract.Model> modelProvider;

    private final Provider<TicketCodeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without resolving them; resolution happens per get() call.
     */
    public TicketCodePresenter_Factory(Provider<TicketCodeContract.Model> modelProvider, Provider<TicketCodeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TicketCodePresenter get() {
        // The presenter must exist before its fields can be assigned, so constructor arguments are
        // resolved first.
        TicketCodePresenter instance = new TicketCodePresenter(modelProvider.get(), rootViewProvider.get());
        // Same setter order as the injector's injectMembers, so both paths leave the presenter in
        // the same state.
        TicketCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TicketCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TicketCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TicketCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static creation path that wraps the six providers in a new factory.
     */
    public static TicketCodePresenter_Factory create(Provider<TicketCodeContract.Model> modelProvider, Provider<TicketCodeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TicketCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Bypasses field injection. mErrorHandler stays null until set, and every query method passes
     * it to its subscriber.
     */
    public static TicketCodePresenter newTicketCodePresenter(TicketCodeContract.Model model, TicketCodeContract.View rootView) {
        return new TicketCodePresenter(model, rootView);
    }
}
