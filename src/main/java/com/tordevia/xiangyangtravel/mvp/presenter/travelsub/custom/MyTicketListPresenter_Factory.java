/*
 * Creates MyTicketListPresenter objects for Dagger. The six providers are held from construction,
 * and each get() builds a new presenter from the model and view providers. It then sets the four
 * remaining fields with MyTicketListPresenter_MembersInjector's static methods. create is the
 * static way to build a factory, and newMyTicketListPresenter returns a presenter without
 * assigning any field.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.MyTicketContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyTicketListPresenter from its model and view, then fills its four fields through
 * MyTicketListPresenter_MembersInjector.
 */
public final class MyTicketListPresenter_Factory implements Factory<MyTicketListPresenter> {
    /**
     * With rootViewProvider this supplies the two constructor arguments; the remaining four
     * providers serve only the field assignments.
     */
    private final Provider<MyTicketContract.Model> modelProvider;

    private final Provider<MyTicketContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyTicketListPresenter_Factory(Provider<MyTicketContract.Model> modelProvider, Provider<MyTicketContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyTicketListPresenter get() {
        // Every call queries the providers again, so whether presenters share a model or view
        // depends on the providers' scoping.
        MyTicketListPresenter instance = new MyTicketListPresenter(modelProvider.get(), rootViewProvider.get());
        // The error handler is assigned after construction and must be in place before
        // myTicketsList builds its subscriber.
        MyTicketListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyTicketListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyTicketListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyTicketListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static MyTicketListPresenter_Factory create(Provider<MyTicketContract.Model> modelProvider, Provider<MyTicketContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyTicketListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The presenter returned here has its four fields null until they are assigned separately, for
     * example through the injector's static methods.
     */
    public static MyTicketListPresenter newMyTicketListPresenter(MyTicketContract.Model model, MyTicketContract.View rootView) {
        return new MyTicketListPresenter(model, rootView);
    }
}
