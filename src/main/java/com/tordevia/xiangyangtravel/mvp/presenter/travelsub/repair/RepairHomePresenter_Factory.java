/*
 * Builds RepairHomePresenter instances for the dependency graph. get() constructs the presenter
 * from the model and view providers, then fills its four fields through
 * RepairHomePresenter_MembersInjector's static helpers. Every call to get() asks each provider
 * again, so whether objects are shared between presenters depends entirely on how those providers
 * are scoped. newRepairHomePresenter only calls the constructor, so a presenter it returns has
 * null fields until something injects them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair;

import dagger.internal.Factory;

import android.app.Application;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RepairHomePresenter_Factory implements Factory<RepairHomePresenter> {
  /**
   * Providers are stored unresolved. No dependency is created until get() runs.
   */
  private final Provider<RepairServiceContract.Model> modelProvider;

  private final Provider<RepairServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public RepairHomePresenter_Factory(
      Provider<RepairServiceContract.Model> modelProvider,
      Provider<RepairServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RepairHomePresenter get() {
    // The model and view are constructor arguments, so they are resolved first. The other four are
    // fields and can only be assigned once the instance exists.
    RepairHomePresenter instance = new RepairHomePresenter(modelProvider.get(), rootViewProvider.get());
    // The same static setters as the members injector are reused here, so both ways of building a
    // presenter assign the fields identically.
    RepairHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RepairHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RepairHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RepairHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor. It wraps the same six providers without resolving any
   * of them.
   */
  public static RepairHomePresenter_Factory create(
      Provider<RepairServiceContract.Model> modelProvider,
      Provider<RepairServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new RepairHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a bare presenter with no field injection. mErrorHandler stays null until it is set, and
   * every request method reads it.
   */
  public static RepairHomePresenter newRepairHomePresenter(
      RepairServiceContract.Model model, RepairServiceContract.View rootView) {
    return new RepairHomePresenter(model, rootView);
  }
}
