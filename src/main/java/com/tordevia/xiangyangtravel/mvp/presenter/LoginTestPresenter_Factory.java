package com.tordevia.xiangyangtravel.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.b.d;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginTestContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call returns a new presenter, so instances are never shared.
 */
public final class LoginTestPresenter_Factory implements b_2<LoginTestPresenter> {
  private final a_2<LoginTestContract.Model> modelProvider;

  private final a_2<LoginTestContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

  private final a_2<d> mAppManagerProvider;

  public LoginTestPresenter_Factory(
      a_2<LoginTestContract.Model> modelProvider,
      a_2<LoginTestContract.View> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LoginTestPresenter get() {
    LoginTestPresenter instance = new LoginTestPresenter(modelProvider.get(), rootViewProvider.get());
    LoginTestPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginTestPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginTestPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginTestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers, in the same order, as the constructor.
   */
  public static LoginTestPresenter_Factory create(
      a_2<LoginTestContract.Model> modelProvider,
      a_2<LoginTestContract.View> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    return new LoginTestPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so all four injected fields stay null until they are set separately.
   */
  public static LoginTestPresenter newLoginTestPresenter(LoginTestContract.Model model,
      LoginTestContract.View rootView) {
    return new LoginTestPresenter(model, rootView);
  }
}
