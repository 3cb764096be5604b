/*
 * Builds a ready BidAddressInfoPresenter from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * its fields through the members injector's static setters. Each get() call reads one value from
 * every provider and returns a new instance, so any sharing depends on how the providers
 * themselves are scoped.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BidAddressInfoPresenter_Factory implements Factory<BidAddressInfoPresenter> {
  private final Provider<CardBidContract.Model> modelProvider;

  private final Provider<CardBidContract.BidAddressView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BidAddressInfoPresenter_Factory(Provider<CardBidContract.Model> modelProvider, Provider<CardBidContract.BidAddressView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BidAddressInfoPresenter get() {
    // Construction comes first because the four fields can only be set on an existing instance;
    // until the next lines run, mErrorHandler is still null.
    BidAddressInfoPresenter instance = new BidAddressInfoPresenter(modelProvider.get(), rootViewProvider.get());
    BidAddressInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BidAddressInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BidAddressInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BidAddressInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is fetched until get() is called.
   */
  public static BidAddressInfoPresenter_Factory create(Provider<CardBidContract.Model> modelProvider, Provider<CardBidContract.BidAddressView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BidAddressInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the two constructor arguments alone, so its four injected fields stay
   * null unless they are set separately.
   */
  public static BidAddressInfoPresenter newBidAddressInfoPresenter(CardBidContract.Model model, CardBidContract.BidAddressView rootView) {
    return new BidAddressInfoPresenter(model, rootView);
  }
}
