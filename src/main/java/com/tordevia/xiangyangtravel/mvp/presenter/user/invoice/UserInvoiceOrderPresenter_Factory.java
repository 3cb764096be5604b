/*
 * Builds a UserInvoiceOrderPresenter for Dagger. The model and order-list view providers feed the
 * constructor. The error handler, application, image loader and app manager providers are then
 * written into the presenter's package-private fields through the static setters of
 * UserInvoiceOrderPresenter_MembersInjector. Every get call produces a new presenter and pulls a
 * value from all six providers, so any reuse of those values depends only on how the providers are
 * scoped.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInvoiceOrderPresenter_Factory implements Factory<UserInvoiceOrderPresenter> {
  /**
   * Supplies the presenter's first constructor argument. The providers below keep the same order
   * as this factory's constructor parameters.
   */
  private final Provider<InvoiceContract.Model> modelProvider;

  private final Provider<InvoiceContract.InvoiceOrderListiew> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserInvoiceOrderPresenter_Factory(
      Provider<InvoiceContract.Model> modelProvider,
      Provider<InvoiceContract.InvoiceOrderListiew> rootViewProvider,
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
   * Construction comes before injection because the setters need an instance. Until the four
   * setter calls finish, those fields are null, so the presenter's constructor must not use them.
   */
  @Override
  public UserInvoiceOrderPresenter get() {
    UserInvoiceOrderPresenter instance =
        newUserInvoiceOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is called exactly once per get, in the order error handler, application, image
    // loader, app manager.
    UserInvoiceOrderPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UserInvoiceOrderPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UserInvoiceOrderPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UserInvoiceOrderPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor. The providers are stored, not called, so nothing is resolved until
   * get runs.
   */
  public static UserInvoiceOrderPresenter_Factory create(
      Provider<InvoiceContract.Model> modelProvider,
      Provider<InvoiceContract.InvoiceOrderListiew> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserInvoiceOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without field injection. Code that calls this directly gets a presenter whose error
   * handler, application, image loader and app manager are still null.
   */
  public static UserInvoiceOrderPresenter newUserInvoiceOrderPresenter(
      InvoiceContract.Model model, InvoiceContract.InvoiceOrderListiew rootView) {
    return new UserInvoiceOrderPresenter(model, rootView);
  }
}
