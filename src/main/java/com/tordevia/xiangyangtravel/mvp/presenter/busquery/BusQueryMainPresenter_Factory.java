/*
 * Builds a bus-query presenter in two steps. The model and view providers feed the constructor,
 * then the four remaining providers are read and their values are written into the presenter's
 * fields through the members injector's static setters. create() is the static entry point that
 * wraps the six providers into a factory. newBusQueryMainPresenter builds a presenter without the
 * field step.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call returns a new presenter, so instances are never shared.
 */
public final class BusQueryMainPresenter_Factory implements Factory<BusQueryMainPresenter> {
  /**
   * Providers are held rather than their values, and each provider is asked once per get() call,
   * so every new presenter receives whatever its providers return at that moment.
   */
  private final Provider<BusQueryContract.Model> modelProvider;

  private final Provider<BusQueryContract.BusQueryMainView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusQueryMainPresenter_Factory(
      Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.BusQueryMainView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BusQueryMainPresenter get() {
    // The constructor takes only the model and view, so the other four fields are still null while
    // the constructor and the base class constructor run.
    BusQueryMainPresenter instance = new BusQueryMainPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager. None of
    // these calls checks its value for null, so a null from a provider is stored as is.
    BusQueryMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusQueryMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusQueryMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusQueryMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned with all four fields set; its onDestroy later clears them again.
    return instance;
  }

  /**
   * Takes the same six providers, in the same order, as the constructor.
   */
  public static BusQueryMainPresenter_Factory create(
      Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.BusQueryMainView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusQueryMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so all four injected fields stay null until they are set separately.
   */
  public static BusQueryMainPresenter newBusQueryMainPresenter(BusQueryContract.Model model, BusQueryContract.BusQueryMainView rootView) {
    return new BusQueryMainPresenter(model, rootView);
  }
}
