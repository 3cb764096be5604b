/*
 * Builds RealNamePresenter instances. It holds six providers: two for the constructor arguments
 * and four for the fields that RealNamePresenter_MembersInjector's static setters fill in. Each
 * get call resolves all six providers again and returns a fresh presenter, so two calls never
 * return the same object.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
  private final Provider<RealNameContract.Model> modelProvider;

  private final Provider<RealNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; resolution is deferred to get.
   */
  public RealNamePresenter_Factory(Provider<RealNameContract.Model> modelProvider,
                                   Provider<RealNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
                                   Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                   Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor runs first because the setters need an instance to write into. A field whose
   * setter is not called stays null.
   */
  @Override
  @SuppressWarnings("ALL")
  public RealNamePresenter get() {
    RealNamePresenter realNamePresenter =newRealNamePresenter(modelProvider.get(), rootViewProvider.get());
    RealNamePresenter_MembersInjector.injectMErrorHandler(realNamePresenter, mErrorHandlerProvider.get());
    RealNamePresenter_MembersInjector.injectMApplication(realNamePresenter, mApplicationProvider.get());
    RealNamePresenter_MembersInjector.injectMImageLoader(realNamePresenter, mImageLoaderProvider.get());
    RealNamePresenter_MembersInjector.injectMAppManager(realNamePresenter, mAppManagerProvider.get());
    return realNamePresenter;
  }

  /**
   * Static helper that wraps the providers without resolving any of them.
   */
  public static RealNamePresenter_Factory create(Provider<RealNameContract.Model> modelProvider,
      Provider<RealNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RealNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter with just model and view; the error handler, Application, image loader and
   * app manager remain unset.
   */
  public static RealNamePresenter newRealNamePresenter(RealNameContract.Model model,
      RealNameContract.View rootView) {
    return new RealNamePresenter(model, rootView);
  }
}
