/*
 * Produces BusQRcodeGuidePresenter instances for Dagger. The model and guide view are given to the
 * constructor, and the error handler, application, image loader and app manager are assigned to
 * the presenter's fields once it exists. get() resolves all six providers on every call and
 * returns a new presenter each time; create() only wraps the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travel.BusQRcodeGuideContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusQRcodeGuidePresenter_Factory implements Factory<BusQRcodeGuidePresenter> {
  /**
   * Feeds the constructor together with rootViewProvider; the other providers feed fields.
   */
  private final Provider<BusQRcodeGuideContract.Model> modelProvider;

  private final Provider<BusQRcodeGuideContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusQRcodeGuidePresenter_Factory(
      Provider<BusQRcodeGuideContract.Model> modelProvider,
      Provider<BusQRcodeGuideContract.View> rootViewProvider,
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
  public BusQRcodeGuidePresenter get() {
    // Fields are injected only after this line, so the constructor sees them as null.
    BusQRcodeGuidePresenter instance = new BusQRcodeGuidePresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // The presenter reads this application while handling a successful reply, so it must be set
    // before any request.
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Same argument order as the constructor, passed through without resolving anything.
   */
  public static BusQRcodeGuidePresenter_Factory create(
      Provider<BusQRcodeGuideContract.Model> modelProvider,
      Provider<BusQRcodeGuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusQRcodeGuidePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
