/*
 * Creates CollectionLineMainPresenter for Dagger. get() takes the model and view from their
 * providers and passes them to the constructor. It then sets the error handler, application, image
 * loader and app manager through the members injector's static setters. Each get() call reads
 * every provider once and returns a new presenter.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionLineMainPresenter_Factory implements Factory<CollectionLineMainPresenter> {
  /**
   * There is one provider for each constructor argument and one for each injected field. They are
   * stored as given and read only in get().
   */
  private final Provider<BusQueryContract.Model> modelProvider;

  private final Provider<BusQueryContract.CollectionLineMainView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CollectionLineMainPresenter_Factory(
      Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.CollectionLineMainView> rootViewProvider,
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
  public CollectionLineMainPresenter get() {
    // The presenter is constructed before injection because the setters need an instance. The
    // order of the four setter calls does not matter, since each assigns one field.
    CollectionLineMainPresenter instance =
        new CollectionLineMainPresenter(modelProvider.get(), rootViewProvider.get());
    CollectionLineMainPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CollectionLineMainPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CollectionLineMainPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CollectionLineMainPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static form of the constructor that takes the same six providers.
   */
  public static CollectionLineMainPresenter_Factory create(
      Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.CollectionLineMainView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CollectionLineMainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its four injected fields stay null until
   * something else sets them.
   */
  public static CollectionLineMainPresenter newCollectionLineMainPresenter(
      BusQueryContract.Model model, BusQueryContract.CollectionLineMainView rootView) {
    return new CollectionLineMainPresenter(model, rootView);
  }
}
