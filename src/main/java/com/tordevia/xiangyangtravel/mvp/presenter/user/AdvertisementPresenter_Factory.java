/*
 * Supplies a fresh AdvertisementPresenter on every get() call. The model and view providers go
 * into the constructor. The error handler, application, image loader and app manager then go in
 * through the static inject methods of AdvertisementPresenter_MembersInjector, so the field writes
 * live in one place. The factory holds only providers, never built objects, so it keeps no
 * presenter between calls.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdvertisementPresenter_Factory implements Factory<AdvertisementPresenter> {
  private final Provider<AdvertisementContract.Model> modelProvider;

  private final Provider<AdvertisementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AdvertisementPresenter_Factory(Provider<AdvertisementContract.Model> modelProvider, Provider<AdvertisementContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AdvertisementPresenter get() {
    // Each provider is asked exactly once per get(), in this order: model, view, error handler,
    // application, image loader, app manager. A provider that returns a new object each time
    // yields dependencies that are not shared between presenters.
    AdvertisementPresenter instance = new AdvertisementPresenter(modelProvider.get(), rootViewProvider.get());
    AdvertisementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdvertisementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdvertisementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdvertisementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the six providers in the same order.
   */
  public static AdvertisementPresenter_Factory create(Provider<AdvertisementContract.Model> modelProvider, Provider<AdvertisementContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AdvertisementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
