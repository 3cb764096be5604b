/*
 * Builds InteSignRulePresenter instances for Dagger. The model and rule view are passed to the
 * constructor, then four more dependencies are read from their providers and written into the new
 * instance through InteSignRulePresenter_MembersInjector's static setters. Every get() call
 * returns a fresh presenter. Whether the error handler, application, image loader and app manager
 * are shared between presenters depends only on how their providers are scoped.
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
public final class InteSignRulePresenter_Factory implements Factory<InteSignRulePresenter> {
  // Holds the six providers. Only the first two are used for construction; the other four serve
  // field injection in get().
  private final Provider<UserIntegralContract.Model> modelProvider;

  private final Provider<UserIntegralContract.InteRuleView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InteSignRulePresenter_Factory(
      Provider<UserIntegralContract.Model> modelProvider,
      Provider<UserIntegralContract.InteRuleView> rootViewProvider,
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
  public InteSignRulePresenter get() {
    // Constructor injection must finish before the setters can run, because they need the
    // instance. The order of the four setter calls does not matter, since each writes a different
    // field.
    InteSignRulePresenter instance = new InteSignRulePresenter(modelProvider.get(), rootViewProvider.get());
    InteSignRulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InteSignRulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InteSignRulePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InteSignRulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InteSignRulePresenter_Factory create(
      Provider<UserIntegralContract.Model> modelProvider,
      Provider<UserIntegralContract.InteRuleView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no dependency is resolved until get().
    return new InteSignRulePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Creates a presenter with constructor arguments only. Its mErrorHandler and the other injected
  // fields stay null until something injects them.
  public static InteSignRulePresenter newInteSignRulePresenter(UserIntegralContract.Model model,
      UserIntegralContract.InteRuleView rootView) {
    return new InteSignRulePresenter(model, rootView);
  }
}
