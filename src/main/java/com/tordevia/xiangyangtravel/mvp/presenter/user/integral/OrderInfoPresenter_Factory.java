/*
 * Builds an OrderInfoPresenter on every get() call from six providers. The UserIntegralContract
 * model and OrderInfoView are resolved and passed to the constructor. The error handler,
 * application, image loader and app manager are then resolved and written directly into the new
 * presenter's fields. Nothing is stored between calls except the providers, so each presenter gets
 * its own lookups.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The view provider supplies the OrderInfoView subtype, not a general view, and that fixes the
 * constructor parameter type used in get().
 */
public final class OrderInfoPresenter_Factory implements Factory<OrderInfoPresenter> {
  private final Provider<UserIntegralContract.Model> modelProvider;
  private final Provider<UserIntegralContract.OrderInfoView> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers unresolved; any provider failure only surfaces when get() is called.
   */
  public OrderInfoPresenter_Factory(Provider<UserIntegralContract.Model> modelProvider, Provider<UserIntegralContract.OrderInfoView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OrderInfoPresenter get() {
    // Both constructor arguments are resolved before the instance exists; the remaining
    // dependencies follow as field writes.
    OrderInfoPresenter instance = new OrderInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigned in the order error handler, application, image loader, app manager, each from a
    // fresh provider call.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static creation method taking the same six providers in the same order as the constructor.
   */
  public static OrderInfoPresenter_Factory create(Provider<UserIntegralContract.Model> modelProvider, Provider<UserIntegralContract.OrderInfoView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
