/*
 * Dagger Factory that builds an AccountDetailPresenter. The model and view come from their
 * providers and go into the constructor, and the other four dependencies are then written into its
 * fields through the static setters of AccountDetailPresenter_MembersInjector. The providers are
 * stored when the factory is built and read only in get(), so each get() call constructs a new
 * presenter, with isAccount at its default of true.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountDetailContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailPresenter_Factory implements Factory<AccountDetailPresenter> {
  private final Provider<AccountDetailContract.Model> modelProvider;

  private final Provider<AccountDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountDetailPresenter_Factory(Provider<AccountDetailContract.Model> modelProvider,
      Provider<AccountDetailContract.View> rootViewProvider,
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
  public AccountDetailPresenter get() {
    // Field injection has to come after construction because the four fields are not constructor
    // parameters; none of the setters reads another field, so their order does not matter.
    AccountDetailPresenter instance = new AccountDetailPresenter(modelProvider.get(), rootViewProvider.get());
    AccountDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that only wraps the six providers; nothing is resolved until get() is
  // called.
  public static AccountDetailPresenter_Factory create(
      Provider<AccountDetailContract.Model> modelProvider,
      Provider<AccountDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AccountDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter without field injection, so its error handler, application, image loader
  // and app manager stay null until they are assigned separately, for example through the members
  // injector.
  public static AccountDetailPresenter newAccountDetailPresenter(AccountDetailContract.Model model,
      AccountDetailContract.View rootView) {
    return new AccountDetailPresenter(model, rootView);
  }
}
