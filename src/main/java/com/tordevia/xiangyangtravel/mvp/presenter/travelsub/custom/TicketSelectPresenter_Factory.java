/*
 * Creates TicketSelectPresenter instances for dependency injection from six stored providers.
 * get() builds the presenter from the model and view providers, then writes the other four
 * dependencies through the static setters of TicketSelectPresenter_MembersInjector. Each provider
 * is resolved once per get() call, and each call returns a new presenter. newTicketSelectPresenter
 * returns a presenter whose four fields are still null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketSelectContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TicketSelectPresenter from its model and view, then fills its four fields through
 * TicketSelectPresenter_MembersInjector.
 */
public final class TicketSelectPresenter_Factory implements Factory<TicketSelectPresenter> {
    private final Provider<TicketSelectContract.Model> modelProvider;

    private final Provider<TicketSelectContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only keeps the providers; no dependency is created at construction time.
     */
    public TicketSelectPresenter_Factory(Provider<TicketSelectContract.Model> modelProvider, Provider<TicketSelectContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TicketSelectPresenter get() {
        // The model and view go through the constructor because the base presenter takes them
        // there; the rest can only be set afterwards.
        TicketSelectPresenter instance = new TicketSelectPresenter(modelProvider.get(), rootViewProvider.get());
        // Same four setters in the same order as injectMembers.
        TicketSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TicketSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TicketSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TicketSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static creation path equivalent to the public constructor.
     */
    public static TicketSelectPresenter_Factory create(Provider<TicketSelectContract.Model> modelProvider, Provider<TicketSelectContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TicketSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection. Both query methods pass mErrorHandler to their subscribers, so it has
     * to be set afterwards.
     */
    public static TicketSelectPresenter newTicketSelectPresenter(TicketSelectContract.Model model, TicketSelectContract.View rootView) {
        return new TicketSelectPresenter(model, rootView);
    }
}
