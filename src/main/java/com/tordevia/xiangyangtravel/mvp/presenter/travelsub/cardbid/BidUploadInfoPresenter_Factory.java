/*
 * Produces BidUploadInfoPresenter instances for Dagger from six stored providers: the model, the
 * upload view, and the four objects placed in fields. get() constructs a new presenter from the
 * model and view, then calls the members injector's static setters to fill mErrorHandler,
 * mApplication, mImageLoader and mAppManager. create() returns a fresh factory on each call.
 * newBidUploadInfoPresenter runs the constructor only. Since every get() queries the providers
 * again, two presenters share a dependency only if its provider returns the same object.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BidUploadInfoPresenter_Factory implements Factory<BidUploadInfoPresenter> {
  private final Provider<CardBidContract.Model> modelProvider;

  private final Provider<CardBidContract.BidUploadView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without calling them; resolution happens per get().
   */
  public BidUploadInfoPresenter_Factory(
      Provider<CardBidContract.Model> modelProvider,
      Provider<CardBidContract.BidUploadView> rootViewProvider,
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

  public static BidUploadInfoPresenter_Factory create(
      Provider<CardBidContract.Model> modelProvider,
      Provider<CardBidContract.BidUploadView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BidUploadInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Fields set by injection are left null here, and every request method reads mErrorHandler, so
   * the caller has to assign it before use.
   */
  public static BidUploadInfoPresenter newBidUploadInfoPresenter(
      CardBidContract.Model model, CardBidContract.BidUploadView rootView) {
    return new BidUploadInfoPresenter(model, rootView);
  }

  @Override
  public BidUploadInfoPresenter get() {
    BidUploadInfoPresenter instance =
        new BidUploadInfoPresenter(modelProvider.get(), rootViewProvider.get());
    BidUploadInfoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BidUploadInfoPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BidUploadInfoPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BidUploadInfoPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }
}
