/*
 * Builds an OnlineAccountPresenter each time get() is called. The model and view go into the
 * constructor, and the error handler, application, image loader and app manager are then fetched
 * from their providers and assigned directly to the presenter's fields. All six providers are kept
 * as given. Every call builds a new presenter and queries each provider again.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.OnlineAccountContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so every get() can return a presenter wired with current
 * instances.
 */
public final class OnlineAccountPresenter_Factory implements Factory<OnlineAccountPresenter> {
  private final Provider<OnlineAccountContract.Model> modelProvider;
  private final Provider<OnlineAccountContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only assigns the providers; none is called during construction.
   */
  public OnlineAccountPresenter_Factory(Provider<OnlineAccountContract.Model> modelProvider, Provider<OnlineAccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OnlineAccountPresenter get() {
    // Creating the instance first is required, because the four field assignments below need an
    // object to write to.
    OnlineAccountPresenter instance = new OnlineAccountPresenter(modelProvider.get(), rootViewProvider.get());
    // Direct writes rely on the presenter's fields having package access from this same package.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the argument order model, view, error handler,
   * application, image loader, app manager.
   */
  public static OnlineAccountPresenter_Factory create(Provider<OnlineAccountContract.Model> modelProvider, Provider<OnlineAccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OnlineAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
