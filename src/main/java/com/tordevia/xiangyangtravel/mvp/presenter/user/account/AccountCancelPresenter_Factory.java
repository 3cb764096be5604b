/*
 * Dagger Factory that builds an AccountCancelPresenter. The model and view come from their
 * providers and go into the constructor, and the other four dependencies are then written straight
 * into the presenter's fields through the static setters of
 * AccountCancelPresenter_MembersInjector. The providers are stored when the factory is built and
 * read only inside get(), so each get() call constructs a new presenter and asks every provider
 * again.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCancelPresenter_Factory implements Factory<AccountCancelPresenter> {
  private final Provider<AccountCancelContract.Model> modelProvider;

  private final Provider<AccountCancelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountCancelPresenter_Factory(Provider<AccountCancelContract.Model> modelProvider,
      Provider<AccountCancelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccountCancelPresenter get() {
    // Field injection has to come after construction because the four fields are not constructor
    // parameters; the order of the four setters does not matter, since none of them reads another
    // field.
    AccountCancelPresenter instance = new AccountCancelPresenter(modelProvider.get(), rootViewProvider.get());
    AccountCancelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountCancelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountCancelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountCancelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that only wraps the six providers; nothing is resolved until get() is
  // called.
  public static AccountCancelPresenter_Factory create(
      Provider<AccountCancelContract.Model> modelProvider,
      Provider<AccountCancelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AccountCancelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter without field injection, so its error handler, application, image loader
  // and app manager stay null until they are assigned separately, for example through the members
  // injector.
  public static AccountCancelPresenter newAccountCancelPresenter(AccountCancelContract.Model model,
      AccountCancelContract.View rootView) {
    return new AccountCancelPresenter(model, rootView);
  }
}
