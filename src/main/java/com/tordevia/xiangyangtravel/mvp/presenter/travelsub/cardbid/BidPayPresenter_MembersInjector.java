/*
 * Assigns the four non-constructor dependencies of an existing BidPayPresenter. injectMembers
 * reads one value from each provider and passes it to a matching static setter. The setters write
 * the presenter's package-private fields directly, which is why this class sits in the presenter's
 * package. BidPayPresenter_Factory calls the same setters after it constructs a presenter.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BidPayPresenter_MembersInjector implements MembersInjector<BidPayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BidPayPresenter_MembersInjector(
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
   * Stores the providers only; nothing is read until injectMembers runs.
   */
  public static MembersInjector<BidPayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BidPayPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BidPayPresenter instance) {
    // Each call reads every provider again, so injecting the same presenter twice may replace its
    // fields with new instances if the providers are unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      BidPayPresenter instance, RxErrorHandler mErrorHandler) {
    // The setter does not check for null; a null value is stored as is and would reach
    // ErrorHandleSubscriber on the next request.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      BidPayPresenter instance, Application mApplication) {
    // mApplication is the context the presenter uses for the user cache and preferences, so it
    // must be set before any balance or consume call.
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      BidPayPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      BidPayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
