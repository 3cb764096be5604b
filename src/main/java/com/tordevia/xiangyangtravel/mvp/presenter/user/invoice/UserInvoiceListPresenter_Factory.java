/*
 * Creates a UserInvoiceListPresenter on each get() call. The model and InvoiceListView providers
 * supply the constructor arguments. The error handler, application, image loader and app manager
 * providers are then read and written into the presenter's fields. The presenter is only complete
 * after that second step. The static create() is a plain alias for the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is cached: each get() returns a new presenter, and each of the six providers is asked
 * again, so sharing depends on the providers alone.
 */
public final class UserInvoiceListPresenter_Factory implements Factory<UserInvoiceListPresenter> {
  /**
   * Two providers for construction and four for the fields set afterwards.
   */
  private final Provider<InvoiceContract.Model> modelProvider;
  private final Provider<InvoiceContract.InvoiceListView> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public UserInvoiceListPresenter_Factory(Provider<InvoiceContract.Model> modelProvider, Provider<InvoiceContract.InvoiceListView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserInvoiceListPresenter get() {
    UserInvoiceListPresenter instance = new UserInvoiceListPresenter(modelProvider.get(), rootViewProvider.get());
    // Works only while the presenter's fields are non-private and in this package. Because these
    // writes come after the constructor, the constructor sees the fields as null.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static UserInvoiceListPresenter_Factory create(Provider<InvoiceContract.Model> modelProvider, Provider<InvoiceContract.InvoiceListView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UserInvoiceListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
