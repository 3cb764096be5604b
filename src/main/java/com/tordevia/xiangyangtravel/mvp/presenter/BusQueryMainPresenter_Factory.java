package com.tordevia.xiangyangtravel.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.b.d;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call returns a new presenter, so instances are never shared.
 */
public final class BusQueryMainPresenter_Factory implements b_2<BusQueryMainPresenter> {
  private final a_2<BusQueryContract.Model> modelProvider;

  private final a_2<BusQueryContract.BusQueryMainView> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

  private final a_2<d> mAppManagerProvider;

  public BusQueryMainPresenter_Factory(
      a_2<BusQueryContract.Model> modelProvider,
      a_2<BusQueryContract.BusQueryMainView> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BusQueryMainPresenter get() {
    BusQueryMainPresenter instance = new BusQueryMainPresenter(modelProvider.get(), rootViewProvider.get());
    BusQueryMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusQueryMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusQueryMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusQueryMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers, in the same order, as the constructor.
   */
  public static BusQueryMainPresenter_Factory create(
      a_2<BusQueryContract.Model> modelProvider,
      a_2<BusQueryContract.BusQueryMainView> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    return new BusQueryMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so all four injected fields stay null until they are set separately.
   */
  public static BusQueryMainPresenter newBusQueryMainPresenter(BusQueryContract.Model model, BusQueryContract.BusQueryMainView rootView) {
    return new BusQueryMainPresenter(model, rootView);
  }
}
