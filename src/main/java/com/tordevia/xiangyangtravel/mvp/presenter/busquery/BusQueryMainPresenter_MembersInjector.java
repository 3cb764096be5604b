/*
 * Fills the error handler, application, image loader and app manager fields of a presenter that
 * was already built, using four providers. injectMembers reads each provider once and passes the
 * value to a matching static setter, which assigns the field directly. The factory calls the same
 * setters after construction, so both paths set the fields the same way. create() wraps the
 * constructor and returns the result as the MembersInjector interface type.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four non-constructor fields on a presenter that already exists. The factory reuses the
 * static setters below.
 */
public final class BusQueryMainPresenter_MembersInjector implements MembersInjector<BusQueryMainPresenter> {
  /**
   * There are only four providers here because the model and view arrive through the presenter's
   * constructor instead.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The order of the providers must match create() and the factory's last four arguments.
   */
  public BusQueryMainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BusQueryMainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusQueryMainPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BusQueryMainPresenter instance) {
    // Each call asks every provider again and overwrites the current field values, including
    // fields that onDestroy set to null. Calling it twice replaces the earlier objects rather than
    // keeping them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These setters write the fields directly, so they only compile while those fields stay
   * non-private and in this package.
   */
  public static void injectMErrorHandler(BusQueryMainPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The value is assigned as given, so passing null leaves the field null.
   */
  public static void injectMApplication(BusQueryMainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BusQueryMainPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BusQueryMainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
