/*
 * Produces BidCardInfoPresenter instances for the form screen from six providers. get() calls the
 * constructor with the model and view. It then writes the error handler, application, image loader
 * and app manager into the new instance through BidCardInfoPresenter_MembersInjector's static
 * setters. Each get() makes a fresh presenter and reads one value from every provider.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BidCardInfoPresenter_Factory implements Factory<BidCardInfoPresenter> {
  private final Provider<CardBidContract.Model> modelProvider;

  private final Provider<CardBidContract.BidInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are kept as given, with no null check.
   */
  public BidCardInfoPresenter_Factory(Provider<CardBidContract.Model> modelProvider, Provider<CardBidContract.BidInfoView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BidCardInfoPresenter get() {
    // The instance must exist before its fields can be written, so construction comes before the
    // four injector calls.
    BidCardInfoPresenter instance = new BidCardInfoPresenter(modelProvider.get(), rootViewProvider.get());
    BidCardInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BidCardInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BidCardInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BidCardInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no value is read until get() runs.
   */
  public static BidCardInfoPresenter_Factory create(Provider<CardBidContract.Model> modelProvider, Provider<CardBidContract.BidInfoView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BidCardInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses only the constructor arguments, so the four injected fields are left null unless they are
   * assigned afterwards.
   */
  public static BidCardInfoPresenter newBidCardInfoPresenter(CardBidContract.Model model, CardBidContract.BidInfoView rootView) {
    return new BidCardInfoPresenter(model, rootView);
  }
}
