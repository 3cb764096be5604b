/*
 * Creates ByBusQrCodePresenter instances for Dagger from six providers. get calls the constructor
 * with the model and view, then fills the four remaining fields through the static methods of
 * ByBusQrCodePresenter_MembersInjector. As a result, every call returns a new presenter whose
 * request methods can already reach mErrorHandler and mApplication. create only wraps the
 * providers, and newByBusQrCodePresenter builds a presenter without any field injection.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travel.ByBusQrCodeContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ByBusQrCodePresenter_Factory implements Factory<ByBusQrCodePresenter> {
  private final Provider<ByBusQrCodeContract.Model> modelProvider;

  private final Provider<ByBusQrCodeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ByBusQrCodePresenter_Factory(
      Provider<ByBusQrCodeContract.Model> modelProvider,
      Provider<ByBusQrCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ByBusQrCodePresenter get() {
    // The constructor needs the model and view, so those two providers are read first. The field
    // providers are read afterwards because injection needs an existing instance.
    ByBusQrCodePresenter instance =
        new ByBusQrCodePresenter(modelProvider.get(), rootViewProvider.get());
    ByBusQrCodePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ByBusQrCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ByBusQrCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ByBusQrCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // No instance is cached, so each get repeats all six provider calls.
    return instance;
  }

  public static ByBusQrCodePresenter_Factory create(
      Provider<ByBusQrCodeContract.Model> modelProvider,
      Provider<ByBusQrCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ByBusQrCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null. The caller must run the members
   * injector or its static methods before starting a request, since each request passes
   * mErrorHandler to its subscriber.
   */
  public static ByBusQrCodePresenter newByBusQrCodePresenter(
      ByBusQrCodeContract.Model model, ByBusQrCodeContract.View rootView) {
    return new ByBusQrCodePresenter(model, rootView);
  }
}
