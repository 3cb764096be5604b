/*
 * Fills RepairRecordsPresenter's four package-private fields from providers. injectMembers
 * resolves each provider once per call and assigns them in a fixed order through the static inject
 * methods. RepairRecordsPresenter_Factory calls those same static methods, so presenters from the
 * factory and from this injector are set up alike. Direct field access depends on this class
 * sitting in the presenter's package.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RepairRecordsPresenter_MembersInjector implements MembersInjector<RepairRecordsPresenter> {
  /**
   * Providers, not values, are kept, so each injectMembers call obtains whatever its provider
   * returns at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public RepairRecordsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RepairRecordsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    // Only wraps the providers. Nothing is resolved until injectMembers runs.
    return new RepairRecordsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RepairRecordsPresenter instance) {
    // Each field is written whether or not it was already set, so injecting twice replaces earlier
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct assignment with no null check. A null handler is stored as given and later passed to
   * every subscriber this presenter creates.
   */
  public static void injectMErrorHandler(RepairRecordsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RepairRecordsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RepairRecordsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The last of the four setters. Like the others, it is static so the factory can call it without
   * an injector instance.
   */
  public static void injectMAppManager(RepairRecordsPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
