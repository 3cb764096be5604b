/*
 * Builds AllProductsPresenter instances from six providers. The model and view go to the
 * constructor, then the error handler, application, image loader and app manager are set on the
 * new object through AllProductsPresenter_MembersInjector. Each get call creates a new presenter
 * and pulls a value from every provider, so whether values are shared depends on the providers
 * passed to create.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllProductsPresenter_Factory implements Factory<AllProductsPresenter> {
  private final Provider<UserIntegralContract.Model> modelProvider;

  private final Provider<UserIntegralContract.AllProductsView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public AllProductsPresenter_Factory(
      Provider<UserIntegralContract.Model> modelProvider,
      Provider<UserIntegralContract.AllProductsView> rootViewProvider,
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
  public AllProductsPresenter get() {
    AllProductsPresenter instance =
        new AllProductsPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after construction, so the constructor and super(model,
    // rootView) run while these four fields are still null. The order is error handler,
    // application, image loader, app manager.
    AllProductsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllProductsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllProductsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllProductsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It takes providers in the order model, view,
   * error handler, application, image loader, app manager.
   */
  public static AllProductsPresenter_Factory create(
      Provider<UserIntegralContract.Model> modelProvider,
      Provider<UserIntegralContract.AllProductsView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllProductsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from direct values with no field injection, so its four injected fields
   * stay null unless the injector is applied separately.
   */
  public static AllProductsPresenter newAllProductsPresenter(
      UserIntegralContract.Model model, UserIntegralContract.AllProductsView rootView) {
    return new AllProductsPresenter(model, rootView);
  }
}
