/*
 * Creates BusSectionInfoPresenter instances. get() constructs the presenter from the model and the
 * section view, then assigns its four injected fields directly. Each call asks every provider once
 * and returns a new presenter.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusSectionInfoPresenter_Factory implements Factory<BusSectionInfoPresenter> {
  private final Provider<BusQueryContract.Model> modelProvider;

  private final Provider<BusQueryContract.BusSectionView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers; resolving them waits until get() is called.
   */
  public BusSectionInfoPresenter_Factory(
      Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.BusSectionView> rootViewProvider,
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
  public BusSectionInfoPresenter get() {
    // The injected fields stay null while the constructor runs and are set only after it returns.
    BusSectionInfoPresenter instance = new BusSectionInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // mErrorHandler has to be set here before the presenter's refresh runs, since refresh hands it
    // to the subscriber it builds.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static helper taking the same arguments as the constructor.
   */
  public static BusSectionInfoPresenter_Factory create(
      Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.BusSectionView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusSectionInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
