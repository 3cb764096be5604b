/*
 * Builds BidRecordListPresenter instances for Dagger. get() constructs the presenter from the
 * model and record-list view providers, then sets the error handler, application, image loader and
 * app manager through the injector's static setters. Every get() call reads all six providers
 * again. create only stores providers, and newBidRecordListPresenter returns a presenter whose
 * injected fields are still null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BidRecordListPresenter_Factory
    implements Factory<BidRecordListPresenter> {
  private final Provider<CardBidContract.Model> modelProvider;

  private final Provider<CardBidContract.RecordListView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps references; providers are first read when get() builds an instance.
   */
  public BidRecordListPresenter_Factory(
      Provider<CardBidContract.Model> modelProvider,
      Provider<CardBidContract.RecordListView> rootViewProvider,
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
  public BidRecordListPresenter get() {
    // Construction comes first because the setters below need an existing instance to write into.
    BidRecordListPresenter instance =
        new BidRecordListPresenter(modelProvider.get(), rootViewProvider.get());
    // applyRecordingList reads mErrorHandler, so this assignment must happen before the presenter
    // is used.
    BidRecordListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BidRecordListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BidRecordListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BidRecordListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The static entry point takes the same six providers in the same order as the constructor.
   */
  public static BidRecordListPresenter_Factory create(
      Provider<CardBidContract.Model> modelProvider,
      Provider<CardBidContract.RecordListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BidRecordListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The field setters are skipped here, so the caller must inject the four fields before calling
   * applyRecordingList.
   */
  public static BidRecordListPresenter newBidRecordListPresenter(
      CardBidContract.Model model, CardBidContract.RecordListView rootView) {
    return new BidRecordListPresenter(model, rootView);
  }
}
