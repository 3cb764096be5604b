/*
 * Builds AccountRefundPresenter instances for Dagger from six providers. get() calls the
 * constructor with the provided model and view. It then writes the error handler, application,
 * image loader and app manager through the static setters of
 * AccountRefundPresenter_MembersInjector. A presenter from this factory therefore already has the
 * application that onRefundApply needs for its user lookup. Each get() call builds a new
 * presenter.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRefundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRefundPresenter_Factory implements Factory<AccountRefundPresenter> {
  /**
   * Providers are held instead of values, so resolution waits until get().
   */
  private final Provider<AccountRefundContract.Model> modelProvider;

  private final Provider<AccountRefundContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountRefundPresenter_Factory(
      Provider<AccountRefundContract.Model> modelProvider,
      Provider<AccountRefundContract.View> rootViewProvider,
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
  public AccountRefundPresenter get() {
    // The instance must exist before the setters can write its fields. Once all four setters have
    // run, mApplication is non-null unless its provider returned null.
    AccountRefundPresenter instance =
        new AccountRefundPresenter(modelProvider.get(), rootViewProvider.get());
    AccountRefundPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AccountRefundPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AccountRefundPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AccountRefundPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static AccountRefundPresenter_Factory create(
      Provider<AccountRefundContract.Model> modelProvider,
      Provider<AccountRefundContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountRefundPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the presenter's application field stays null. onRefundApply would
   * then look up the user with a null application.
   */
  public static AccountRefundPresenter newAccountRefundPresenter(
      AccountRefundContract.Model model, AccountRefundContract.View rootView) {
    return new AccountRefundPresenter(model, rootView);
  }
}
