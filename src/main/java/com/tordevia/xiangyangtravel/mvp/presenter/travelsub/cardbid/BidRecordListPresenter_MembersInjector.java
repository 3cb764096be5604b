/*
 * Assigns the four dependencies that BidRecordListPresenter does not take in its constructor.
 * injectMembers takes one value from each provider and passes it to a static setter, which writes
 * the presenter's package-private field directly. BidRecordListPresenter_Factory calls the same
 * setters after constructing a presenter, so both paths leave the presenter in the same state.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BidRecordListPresenter_MembersInjector
    implements MembersInjector<BidRecordListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are kept as given; none is read at construction time.
   */
  public BidRecordListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The static create returns the injector typed as MembersInjector and stores the providers
   * without reading them.
   */
  public static MembersInjector<BidRecordListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BidRecordListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BidRecordListPresenter instance) {
    // Provider values are read on every call, so repeated injection can swap in new instances when
    // the providers are unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      BidRecordListPresenter instance, RxErrorHandler mErrorHandler) {
    // The value is stored without any check; a null here would reach the ErrorHandleSubscriber
    // built on the next request.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      BidRecordListPresenter instance, Application mApplication) {
    // Each setter only assigns its argument; none of them reads the presenter or checks for a
    // value set earlier, so a second call overwrites the field.
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      BidRecordListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      BidRecordListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
