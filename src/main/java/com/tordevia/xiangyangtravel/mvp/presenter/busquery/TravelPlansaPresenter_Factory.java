/*
 * Supplies TravelPlansaPresenter instances to Dagger. The model and plan-list view are passed to
 * the constructor, and then the error handler, application, image loader and app manager are set
 * on the new object's fields. Every get() call queries each provider and builds a separate
 * presenter, with create() as a static wrapper around the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.TravelPlansaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelPlansaPresenter_Factory implements Factory<TravelPlansaPresenter> {
  /**
   * Model and view providers are for the constructor; the remaining four are for field injection.
   */
  private final Provider<TravelPlansaContract.Model> modelProvider;

  private final Provider<TravelPlansaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TravelPlansaPresenter_Factory(
      Provider<TravelPlansaContract.Model> modelProvider,
      Provider<TravelPlansaContract.View> rootViewProvider,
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
  public TravelPlansaPresenter get() {
    // Fields below are filled only after construction, so the presenter must not rely on them in
    // its constructor.
    TravelPlansaPresenter instance = new TravelPlansaPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigned directly, which depends on the field being visible from this package.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Forwards the six providers unchanged to the constructor.
   */
  public static TravelPlansaPresenter_Factory create(
      Provider<TravelPlansaContract.Model> modelProvider,
      Provider<TravelPlansaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TravelPlansaPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
