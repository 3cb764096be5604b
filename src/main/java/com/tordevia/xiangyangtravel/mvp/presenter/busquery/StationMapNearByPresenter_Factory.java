/*
 * Creates StationMapNearByPresenter objects for Dagger from six providers. The model and map view
 * are constructor arguments, while the error handler, application, image loader and app manager
 * are assigned to package-visible fields right after construction. get() resolves every provider
 * on each call and never caches, so each call yields a new presenter.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.StationMapNearByContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StationMapNearByPresenter_Factory implements Factory<StationMapNearByPresenter> {
  /**
   * Providers are kept unresolved; a provider that fails only fails when get() is called, not when
   * the factory is built.
   */
  private final Provider<StationMapNearByContract.Model> modelProvider;

  private final Provider<StationMapNearByContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StationMapNearByPresenter_Factory(
      Provider<StationMapNearByContract.Model> modelProvider,
      Provider<StationMapNearByContract.View> rootViewProvider,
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
  public StationMapNearByPresenter get() {
    // The presenter exists before its four extra fields are filled, so its constructor sees them
    // as null.
    StationMapNearByPresenter instance = new StationMapNearByPresenter(modelProvider.get(), rootViewProvider.get());
    // Direct field writes need the presenter fields to stay non-private and in this package.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static entry point that simply wraps the constructor, keeping the same argument order.
   */
  public static StationMapNearByPresenter_Factory create(
      Provider<StationMapNearByContract.Model> modelProvider,
      Provider<StationMapNearByContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StationMapNearByPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
