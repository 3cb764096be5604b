/*
 * Builds BidSchoolInfoPresenter instances for Dagger and holds one Provider per dependency. Each
 * get() call creates a new presenter from the model and view providers, then fills its four
 * remaining fields through the members injector's static setters. create() wraps the six providers
 * into a new factory each time it is called. newBidSchoolInfoPresenter only runs the constructor.
 * Providers are queried afresh on every get(), so whether dependencies are shared between
 * presenters depends on how those providers are scoped.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BidSchoolInfoPresenter_Factory implements Factory<BidSchoolInfoPresenter> {
  private final Provider<CardBidContract.Model> modelProvider;

  private final Provider<CardBidContract.BidSchoolInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public BidSchoolInfoPresenter_Factory(
      Provider<CardBidContract.Model> modelProvider,
      Provider<CardBidContract.BidSchoolInfoView> rootViewProvider,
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

  public static BidSchoolInfoPresenter_Factory create(
      Provider<CardBidContract.Model> modelProvider,
      Provider<CardBidContract.BidSchoolInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BidSchoolInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The four injected fields stay null here unless the caller assigns them afterwards, and both
   * request methods read mErrorHandler.
   */
  public static BidSchoolInfoPresenter newBidSchoolInfoPresenter(
      CardBidContract.Model model, CardBidContract.BidSchoolInfoView rootView) {
    return new BidSchoolInfoPresenter(model, rootView);
  }

  @Override
  public BidSchoolInfoPresenter get() {
    BidSchoolInfoPresenter instance =
        new BidSchoolInfoPresenter(modelProvider.get(), rootViewProvider.get());
    BidSchoolInfoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BidSchoolInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BidSchoolInfoPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BidSchoolInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
