package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import a.b;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RideTicketPresenter_MembersInjector implements b<RideTicketPresenter> {
    private final a_2<RxErrorHandler> mErrorHandlerProvider;

    private final a_2<Application> mApplicationProvider;

    private final a_2<ImageLoader> mImageLoaderProvider;

    private final a_2<d> mAppManagerProvider;

    public RideTicketPresenter_MembersInjector(a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<ImageLoader> mImageLoaderProvider, a_2<d> mAppManagerProvider)
    {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(RideTicketPresenter instance)
    {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static b<RideTicketPresenter> create(a_2<RxErrorHandler> mErrorHandlerProvider, a_2<Application> mApplicationProvider, a_2<ImageLoader> mImageLoaderProvider, a_2<d> mAppManagerProvider)
    {
        return new RideTicketPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static void injectMErrorHandler(RideTicketPresenter instance, RxErrorHandler mErrorHandler)
    {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(RideTicketPresenter instance, Application mApplication)
    {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(RideTicketPresenter instance, ImageLoader mImageLoader)
    {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(RideTicketPresenter instance, d mAppManager)
    {
        instance.mAppManager = mAppManager;
    }
}
