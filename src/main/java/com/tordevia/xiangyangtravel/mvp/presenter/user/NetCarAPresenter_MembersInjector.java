/*
 * Supplies the error handler, Application, image loader and app manager to a NetCarAPresenter
 * built elsewhere, writing each into the presenter's package-private field.
 * NetCarAPresenter_Factory.get calls these same static setters right after construction, while
 * injectMembers serves callers that already hold an instance.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NetCarAPresenter_MembersInjector implements MembersInjector<NetCarAPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved until injectMembers.
   */
  public NetCarAPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                          Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                          Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<NetCarAPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NetCarAPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Pulls one value from each provider on every call and assigns all four. Calling it after
   * onDestroy restores the references the presenter cleared.
   */
  @Override
  public void injectMembers(NetCarAPresenter instance) {
    NetCarAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NetCarAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NetCarAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NetCarAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field writes with no checks; a null argument leaves the field null.
   */
  public static void injectMErrorHandler(NetCarAPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NetCarAPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NetCarAPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NetCarAPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
