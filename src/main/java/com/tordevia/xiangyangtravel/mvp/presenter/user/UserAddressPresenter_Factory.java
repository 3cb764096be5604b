/*
 * Builds a complete UserAddressPresenter on each get call. The model and view Providers supply the
 * constructor arguments. Then the error handler, application, image loader and app manager
 * Providers are resolved and assigned through UserAddressPresenter_MembersInjector's static
 * setters. Every get returns a new presenter and resolves all six Providers again; nothing is
 * cached. newUserAddressPresenter only constructs, leaving mErrorHandler null, and every request
 * method builds its subscriber from that field.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class UserAddressPresenter_Factory
    implements Factory<UserAddressPresenter> {
  /**
   * These two feed the constructor; the four after them are resolved only after the presenter
   * exists.
   */
  private final Provider<AddressManagerContract.Model> modelProvider;

  private final Provider<AddressManagerContract.BidAddressView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserAddressPresenter_Factory(
      Provider<AddressManagerContract.Model> modelProvider,
      Provider<AddressManagerContract.BidAddressView> rootViewProvider,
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
   * Construction comes first because the setters need the instance. The fields are then set in the
   * order error handler, application, image loader, app manager. Any Provider that throws stops
   * get before a presenter is returned.
   */
  @Override
  public UserAddressPresenter get() {
    UserAddressPresenter instance =
        new UserAddressPresenter(modelProvider.get(), rootViewProvider.get());
    UserAddressPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UserAddressPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UserAddressPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UserAddressPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the Providers as given; nothing is resolved until get.
   */
  public static UserAddressPresenter_Factory create(
      Provider<AddressManagerContract.Model> modelProvider,
      Provider<AddressManagerContract.BidAddressView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserAddressPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter without its four fields. The caller must set them, for example with the
   * injector's static setters, before calling any request method.
   */
  public static UserAddressPresenter newUserAddressPresenter(
      AddressManagerContract.Model model, AddressManagerContract.BidAddressView rootView) {
    return new UserAddressPresenter(model, rootView);
  }
}
