/*
 * Supplies BusRoutingPresenter instances for dependency injection. It holds six providers and
 * reads none of them until get() runs. Each get() call builds a new presenter from the model and
 * the view, then assigns the error handler, application, image loader and app manager straight to
 * the presenter's fields. The presenter type is used without an import, so it lives in this
 * package, and those direct writes need the four fields to be visible here.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusRoutingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusRoutingPresenter_Factory implements Factory<BusRoutingPresenter> {
  /**
   * Only the model and view providers feed the constructor. The remaining four feed field
   * assignments after construction.
   */
  private final Provider<BusRoutingContract.Model> modelProvider;

  private final Provider<BusRoutingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusRoutingPresenter_Factory(
      Provider<BusRoutingContract.Model> modelProvider,
      Provider<BusRoutingContract.View> rootViewProvider,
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
  public BusRoutingPresenter get() {
    // The model and view go through the constructor, so they are in place before any field below
    // is written. The other four values arrive only after construction, so the constructor cannot
    // use them.
    BusRoutingPresenter instance = new BusRoutingPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * This is the same as calling the constructor and adds no caching. Whether presenters are shared
   * depends on how the caller wraps the returned factory.
   */
  public static BusRoutingPresenter_Factory create(
      Provider<BusRoutingContract.Model> modelProvider,
      Provider<BusRoutingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusRoutingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
