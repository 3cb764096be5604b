/*
 * Creates TurnByTurnPresenter objects for Dagger. Unlike the other presenter factories it holds
 * five providers and no model, because the presenter's constructor takes only the view. After
 * construction, get() writes the error handler, application, image loader and app manager into the
 * presenter, and each call returns a new instance.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.TurnByTurnContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TurnByTurnPresenter_Factory implements Factory<TurnByTurnPresenter> {
  /**
   * No model provider exists, matching the view-only constructor.
   */
  private final Provider<TurnByTurnContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TurnByTurnPresenter_Factory(
      Provider<TurnByTurnContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TurnByTurnPresenter get() {
    // mApplication is set right after construction; the presenter's searches rely on it for the
    // network check and the SDK objects.
    TurnByTurnPresenter instance = new TurnByTurnPresenter(rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static wrapper taking the five providers in constructor order.
   */
  public static TurnByTurnPresenter_Factory create(
      Provider<TurnByTurnContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TurnByTurnPresenter_Factory(rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
