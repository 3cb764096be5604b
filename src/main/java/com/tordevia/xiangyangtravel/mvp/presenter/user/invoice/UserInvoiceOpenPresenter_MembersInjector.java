/*
 * Fills the four injectable fields of a UserInvoiceOpenPresenter that already exists: error
 * handler, application, image loader and app manager. injectMembers pulls one value from each
 * provider and hands it to the matching static setter. UserInvoiceOpenPresenter_Factory calls
 * those same setters directly after construction, so both routes assign the same fields in the
 * same order.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInvoiceOpenPresenter_MembersInjector implements MembersInjector<UserInvoiceOpenPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserInvoiceOpenPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UserInvoiceOpenPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserInvoiceOpenPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Reads each provider once per call. Calling this twice on one presenter replaces all four
   * fields with what the providers return the second time.
   */
  @Override
  public void injectMembers(UserInvoiceOpenPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight to the presenter's field, so it compiles only while that field stays visible
   * to this package. Renaming the field or making it private breaks both this class and the
   * factory. The three setters below work the same way.
   */
  public static void injectMErrorHandler(
      UserInvoiceOpenPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserInvoiceOpenPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserInvoiceOpenPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserInvoiceOpenPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
