/*
 * Creates AddTravelPlansPresenter instances. get() constructs the presenter from a model and a
 * root view, then assigns its four injected fields directly. Each call asks every provider once
 * and returns a new presenter; create() wraps the constructor as a static method.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTravelPlansPresenter_Factory implements Factory<AddTravelPlansPresenter> {
  private final Provider<AddTravelPlansContract.Model> modelProvider;

  private final Provider<AddTravelPlansContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public AddTravelPlansPresenter_Factory(
      Provider<AddTravelPlansContract.Model> modelProvider,
      Provider<AddTravelPlansContract.View> rootViewProvider,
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
  public AddTravelPlansPresenter get() {
    // The fields are still null while the constructor runs and are filled only after it returns.
    AddTravelPlansPresenter instance = new AddTravelPlansPresenter(modelProvider.get(), rootViewProvider.get());
    // Direct assignment compiles only because this factory shares the presenter's package and
    // those fields have no access modifier. Making them private or moving either class would stop
    // it compiling.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static AddTravelPlansPresenter_Factory create(
      Provider<AddTravelPlansContract.Model> modelProvider,
      Provider<AddTravelPlansContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddTravelPlansPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
