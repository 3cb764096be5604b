/*
 * Builds a UserInvoiceOpenPresenter for Dagger from six providers. The model and invoice-open view
 * providers feed the constructor. The error handler, application, image loader and app manager
 * providers are then written into the new presenter through the static setters of
 * UserInvoiceOpenPresenter_MembersInjector. Each call to get yields a new presenter and asks every
 * provider for a value again, so any sharing of those values depends on how the providers
 * themselves are scoped.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInvoiceOpenPresenter_Factory implements Factory<UserInvoiceOpenPresenter> {
  /**
   * Supplies the presenter's first constructor argument. The providers below keep the same order
   * as the constructor parameters of this factory.
   */
  private final Provider<InvoiceContract.Model> modelProvider;

  private final Provider<InvoiceContract.InvoiceOpenView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserInvoiceOpenPresenter_Factory(
      Provider<InvoiceContract.Model> modelProvider,
      Provider<InvoiceContract.InvoiceOpenView> rootViewProvider,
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

  /**
   * Creates the presenter before injecting the four fields, because the setters need an existing
   * instance. Those fields are still unset while the constructor runs, so the constructor must not
   * rely on them.
   */
  @Override
  public UserInvoiceOpenPresenter get() {
    UserInvoiceOpenPresenter instance =
        newUserInvoiceOpenPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order: error handler, application, image loader, app manager.
    // Each provider is called exactly once per get.
    UserInvoiceOpenPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UserInvoiceOpenPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UserInvoiceOpenPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UserInvoiceOpenPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public static UserInvoiceOpenPresenter_Factory create(
      Provider<InvoiceContract.Model> modelProvider,
      Provider<InvoiceContract.InvoiceOpenView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserInvoiceOpenPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter with its constructor arguments only and injects no fields. A caller using
   * this directly must set the four fields itself.
   */
  public static UserInvoiceOpenPresenter newUserInvoiceOpenPresenter(
      InvoiceContract.Model model, InvoiceContract.InvoiceOpenView rootView) {
    return new UserInvoiceOpenPresenter(model, rootView);
  }
}
