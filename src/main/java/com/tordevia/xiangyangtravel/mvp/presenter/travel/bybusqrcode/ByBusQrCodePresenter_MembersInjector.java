/*
 * Fills the four injectable fields of an existing ByBusQrCodePresenter from four providers, the
 * same way the factory does after construction. create or the constructor stores the providers,
 * and injectMembers reads each provider once per call and passes the value to the matching static
 * method. The static methods are public so ByBusQrCodePresenter_Factory can reuse them. They
 * assign the presenter's package-private fields directly, which is why this class must stay in the
 * presenter's package.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ByBusQrCodePresenter_MembersInjector
    implements MembersInjector<ByBusQrCodePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ByBusQrCodePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ByBusQrCodePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ByBusQrCodePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(ByBusQrCodePresenter instance) {
    // The order matches the factory: error handler, application, image loader, app manager. Each
    // request method needs mErrorHandler set before it runs, and getQrcode also needs
    // mApplication.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      ByBusQrCodePresenter instance, RxErrorHandler mErrorHandler) {
    // Null is accepted and stored as it is, which is also the state that onDestroy leaves behind.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ByBusQrCodePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ByBusQrCodePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ByBusQrCodePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
