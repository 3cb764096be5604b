/*
 * Creates BidPayPresenter instances for Dagger in two steps: construction with the model and view,
 * then assignment of the four field dependencies. get() pulls one value from each of the six
 * providers on every call. Whether the results are shared or new each time depends on the
 * providers' scopes. The static create builds the factory from providers, while newBidPayPresenter
 * builds a bare presenter with no field injection.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BidPayPresenter_Factory implements Factory<BidPayPresenter> {
  private final Provider<CardBidContract.Model> modelProvider;

  private final Provider<CardBidContract.BidPayView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BidPayPresenter_Factory(
      Provider<CardBidContract.Model> modelProvider,
      Provider<CardBidContract.BidPayView> rootViewProvider,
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
  public BidPayPresenter get() {
    // The constructor receives only the model and view; the remaining dependencies cannot be
    // passed here and are set just below.
    BidPayPresenter instance =
        new BidPayPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection reuses the injector's static setters, so both the factory path and
    // injectMembers set the fields the same way; the presenter's request methods read
    // mErrorHandler and mApplication, so these must run before the instance is returned.
    BidPayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BidPayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BidPayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BidPayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; no provider is read until get() is called.
   */
  public static BidPayPresenter_Factory create(
      Provider<CardBidContract.Model> modelProvider,
      Provider<CardBidContract.BidPayView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BidPayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has all four injected fields still null; a caller using it must inject
   * them, for example with BidPayPresenter_MembersInjector, before calling any request method.
   */
  public static BidPayPresenter newBidPayPresenter(
      CardBidContract.Model model, CardBidContract.BidPayView rootView) {
    return new BidPayPresenter(model, rootView);
  }
}
