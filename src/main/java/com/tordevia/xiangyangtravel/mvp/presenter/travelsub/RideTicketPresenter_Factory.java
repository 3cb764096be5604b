package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import a.a.b;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RideTicketPresenter_Factory implements b<RideTicketPresenter> {
    private final a_2<RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<ImageLoader> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    private final a_2<RideTicketContract.Model> modelProvider;

    private final a_2<RideTicketContract.RideTicketView> rootViewProvider;

    public RideTicketPresenter_Factory(a_2<RideTicketContract.Model> modelProvider, a_2<RideTicketContract.RideTicketView> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<ImageLoader> mImageLoaderProvider, a_2<d> mAppManagerProvider)
    {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public RideTicketPresenter get()
    {
        RideTicketPresenter instance = newRideTicketPresenter(modelProvider.get(), rootViewProvider.get());
        RideTicketPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RideTicketPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RideTicketPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RideTicketPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static RideTicketPresenter_Factory create(a_2<RideTicketContract.Model> modelProvider, a_2<RideTicketContract.RideTicketView> rootViewProvider, a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<ImageLoader> mImageLoaderProvider, a_2<d> mAppManagerProvider)
    {
        return new RideTicketPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static RideTicketPresenter newRideTicketPresenter(RideTicketContract.Model model, RideTicketContract.RideTicketView rootView)
    {
        return new RideTicketPresenter(model, rootView);
    }
}
