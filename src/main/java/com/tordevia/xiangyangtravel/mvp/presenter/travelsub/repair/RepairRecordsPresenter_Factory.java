/*
 * Builds RepairRecordsPresenter instances for the dependency graph. get() first constructs the
 * presenter from the model provider and a RecordsView provider. It then fills the four fields
 * through RepairRecordsPresenter_MembersInjector's static setters. Each get() queries every
 * provider again, so any sharing comes from the providers' scopes, not from this class.
 * newRepairRecordsPresenter skips field injection entirely.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair;

import dagger.internal.Factory;

import android.app.Application;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RepairRecordsPresenter_Factory implements Factory<RepairRecordsPresenter> {
  /**
   * Holds the providers unresolved. The view provider here must supply a RecordsView, not the
   * plain View used by the home presenter.
   */
  private final Provider<RepairServiceContract.Model> modelProvider;

  private final Provider<RepairServiceContract.RecordsView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public RepairRecordsPresenter_Factory(
      Provider<RepairServiceContract.Model> modelProvider,
      Provider<RepairServiceContract.RecordsView> rootViewProvider,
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
  public RepairRecordsPresenter get() {
    // Resolves the two constructor dependencies before the instance exists. The field dependencies
    // follow because they can only be set on a built object.
    RepairRecordsPresenter instance = new RepairRecordsPresenter(modelProvider.get(), rootViewProvider.get());
    // Reusing the injector's static setters keeps field assignment identical to the injectMembers
    // path.
    RepairRecordsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RepairRecordsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RepairRecordsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RepairRecordsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static form of the constructor. It resolves none of the providers.
   */
  public static RepairRecordsPresenter_Factory create(
      Provider<RepairServiceContract.Model> modelProvider,
      Provider<RepairServiceContract.RecordsView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new RepairRecordsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four fields are null. It needs separate injection before any request
   * method reads mErrorHandler.
   */
  public static RepairRecordsPresenter newRepairRecordsPresenter(
      RepairServiceContract.Model model, RepairServiceContract.RecordsView rootView) {
    return new RepairRecordsPresenter(model, rootView);
  }
}
