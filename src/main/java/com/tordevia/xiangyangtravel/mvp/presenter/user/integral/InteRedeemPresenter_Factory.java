/*
 * Builds InteRedeemPresenter instances for Dagger. The model and view come from their providers
 * and go into the constructor. The error handler, application, image loader and app manager are
 * then read from their providers and assigned through the static setters of
 * InteRedeemPresenter_MembersInjector. Each get() call makes a new presenter and calls each
 * provider's get() once, so whether those objects are shared depends on the providers.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteRedeemPresenter_Factory implements Factory<InteRedeemPresenter> {
  // One provider per dependency. The first two feed the constructor and the remaining four feed
  // field injection.
  private final Provider<UserIntegralContract.Model> modelProvider;

  private final Provider<UserIntegralContract.InteRedeemView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InteRedeemPresenter_Factory(
      Provider<UserIntegralContract.Model> modelProvider,
      Provider<UserIntegralContract.InteRedeemView> rootViewProvider,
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
  public InteRedeemPresenter get() {
    // The instance must exist before its fields can be set, so construction comes first. The four
    // field assignments that follow do not depend on each other.
    InteRedeemPresenter instance = new InteRedeemPresenter(modelProvider.get(), rootViewProvider.get());
    InteRedeemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InteRedeemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InteRedeemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InteRedeemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InteRedeemPresenter_Factory create(
      Provider<UserIntegralContract.Model> modelProvider,
      Provider<UserIntegralContract.InteRedeemView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new InteRedeemPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter from a model and view alone, without field injection. Its four injected
  // fields stay null until a MembersInjector fills them.
  public static InteRedeemPresenter newInteRedeemPresenter(UserIntegralContract.Model model, UserIntegralContract.InteRedeemView rootView) {
    return new InteRedeemPresenter(model, rootView);
  }
}
