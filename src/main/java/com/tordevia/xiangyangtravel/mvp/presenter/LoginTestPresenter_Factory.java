/*
 * Builds LoginTestPresenter from one Provider per dependency. get() passes the model and view to
 * the constructor, then sets the four remaining fields through the members injector's static
 * setters. create() is the static way to assemble the factory from its providers.
 * newLoginTestPresenter only runs the constructor, with no field injection.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginTestContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginTestPresenter_Factory implements Factory<LoginTestPresenter> {
  private final Provider<LoginTestContract.Model> modelProvider;

  private final Provider<LoginTestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public LoginTestPresenter_Factory(
      Provider<LoginTestContract.Model> modelProvider,
      Provider<LoginTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LoginTestPresenter get() {
    // Each call to get() asks every provider again, so whether the model or view is shared between
    // presenters depends on those providers.
    LoginTestPresenter instance = new LoginTestPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after the constructor returns, so these four fields are still
    // null while the constructor runs.
    LoginTestPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginTestPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginTestPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginTestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LoginTestPresenter_Factory create(
      Provider<LoginTestContract.Model> modelProvider,
      Provider<LoginTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoginTestPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter's error handler, application, image loader and app manager stay null
   * until someone assigns them.
   */
  public static LoginTestPresenter newLoginTestPresenter(LoginTestContract.Model model,
      LoginTestContract.View rootView) {
    return new LoginTestPresenter(model, rootView);
  }
}
