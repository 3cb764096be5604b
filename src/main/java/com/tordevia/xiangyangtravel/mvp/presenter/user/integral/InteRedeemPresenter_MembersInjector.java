/*
 * Fills the four package-access dependency fields of an existing InteRedeemPresenter.
 * injectMembers reads each provider once and hands each value to a static setter for that field.
 * InteRedeemPresenter_Factory calls the same setters directly, so both paths assign the fields the
 * same way.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteRedeemPresenter_MembersInjector implements MembersInjector<InteRedeemPresenter> {
  // Used only by injectMembers. The static setters below take their values as arguments and never
  // touch these providers.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InteRedeemPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InteRedeemPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InteRedeemPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InteRedeemPresenter instance) {
    // Every call asks each provider again, so injecting the same presenter twice can replace its
    // fields with different objects when a provider is unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // A direct field write, which works only because the field has package access and this class is
  // in the same package. Making the field private would break this assignment.
  public static void injectMErrorHandler(InteRedeemPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // Follows the same direct-assignment pattern as the other setters in this class.
  public static void injectMApplication(InteRedeemPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(InteRedeemPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(InteRedeemPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
