/*
 * Builds AccountRechargeActivityPresenter instances for Dagger from six providers. get() pulls the
 * model and view to call the constructor. It then fills the error handler, application, image
 * loader and app manager fields through the static setters of
 * AccountRechargeActivityPresenter_MembersInjector, so every presenter it returns has all four
 * fields set. Each get() call asks every provider again and builds a new presenter; whether the
 * providers return shared objects depends on them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRechargeActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRechargeActivityPresenter_Factory implements Factory<AccountRechargeActivityPresenter> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<AccountRechargeActivityContract.Model> modelProvider;

  private final Provider<AccountRechargeActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountRechargeActivityPresenter_Factory(
      Provider<AccountRechargeActivityContract.Model> modelProvider,
      Provider<AccountRechargeActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccountRechargeActivityPresenter get() {
    // The constructor runs first because the field setters need an existing instance. The four
    // setter calls that follow write different fields, so their relative order does not matter.
    AccountRechargeActivityPresenter instance =
        new AccountRechargeActivityPresenter(modelProvider.get(), rootViewProvider.get());
    AccountRechargeActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AccountRechargeActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AccountRechargeActivityPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AccountRechargeActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without resolving any of them; the returned factory does its work only
   * when get() is called.
   */
  public static AccountRechargeActivityPresenter_Factory create(
      Provider<AccountRechargeActivityContract.Model> modelProvider,
      Provider<AccountRechargeActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountRechargeActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Uses the constructor alone, so the four injected fields stay null unless the caller sets them
   * afterward, for example through the members injector.
   */
  public static AccountRechargeActivityPresenter newAccountRechargeActivityPresenter(
      AccountRechargeActivityContract.Model model,
      AccountRechargeActivityContract.View rootView) {
    return new AccountRechargeActivityPresenter(model, rootView);
  }
}
