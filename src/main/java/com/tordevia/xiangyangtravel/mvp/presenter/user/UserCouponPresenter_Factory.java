/*
 * Builds a UserCouponPresenter on each get() call in two steps. First the model and view go into
 * the constructor. Then the error handler, application, image loader and app manager are fetched
 * from their providers and written straight into the presenter's package-private fields. The six
 * providers are kept for the factory's lifetime, and nothing is cached, so each get() gives a new
 * presenter with fresh lookups.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon.CouponContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The direct field writes in get() compile only because this factory is in the same package as the
 * presenter and the fields have package access.
 */
public final class UserCouponPresenter_Factory implements Factory<UserCouponPresenter> {
  private final Provider<CouponContract.Model> modelProvider;
  private final Provider<CouponContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public UserCouponPresenter_Factory(Provider<CouponContract.Model> modelProvider, Provider<CouponContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserCouponPresenter get() {
    // The model and view are constructor arguments and must exist first; the remaining
    // dependencies are assigned to the built instance afterwards.
    UserCouponPresenter instance = new UserCouponPresenter(modelProvider.get(), rootViewProvider.get());
    // The assignment order here is error handler, application, image loader, app manager, which
    // differs from the presenter's field declaration order but has no effect, because nothing
    // reads the fields during injection.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Same as the constructor. Argument order matters: model, view, error handler, application,
   * image loader, app manager.
   */
  public static UserCouponPresenter_Factory create(Provider<CouponContract.Model> modelProvider, Provider<CouponContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UserCouponPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
