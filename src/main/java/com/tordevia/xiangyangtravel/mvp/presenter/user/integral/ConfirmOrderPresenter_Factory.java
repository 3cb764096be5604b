/*
 * Creates ConfirmOrderPresenter instances from six providers. The model and view feed the
 * constructor, then the error handler, application, image loader and app manager are assigned
 * through ConfirmOrderPresenter_MembersInjector's static methods. Each get call yields a new
 * presenter with values pulled from the providers at that moment.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final Provider<UserIntegralContract.Model> modelProvider;

  private final Provider<UserIntegralContract.ConfirmOrderView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; resolution is deferred to get, so no provider is called while the
   * factory is being built.
   */
  public ConfirmOrderPresenter_Factory(
      Provider<UserIntegralContract.Model> modelProvider,
      Provider<UserIntegralContract.ConfirmOrderView> rootViewProvider,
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
  public ConfirmOrderPresenter get() {
    ConfirmOrderPresenter instance =
        new ConfirmOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The application injected here is read by getAccountBalance and onlineAccountConsume. These
    // assignments follow construction, so the presenter's constructor cannot rely on them.
    ConfirmOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static ConfirmOrderPresenter_Factory create(
      Provider<UserIntegralContract.Model> modelProvider,
      Provider<UserIntegralContract.ConfirmOrderView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConfirmOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without field injection; a presenter from here has null mErrorHandler and
   * mApplication until the injector's methods are applied.
   */
  public static ConfirmOrderPresenter newConfirmOrderPresenter(
      UserIntegralContract.Model model, UserIntegralContract.ConfirmOrderView rootView) {
    return new ConfirmOrderPresenter(model, rootView);
  }
}
