/*
 * Builds a complete UpdatePayPwdPresenter each time get is called. The model and view Providers
 * supply the constructor arguments. The four framework Providers are then resolved and written
 * through UpdatePayPwdPresenter_MembersInjector's static setters, so the returned presenter has
 * its error handler and application before anyone uses it. Nothing is cached: every get creates a
 * new presenter and asks every Provider again. newUpdatePayPwdPresenter skips the field step and
 * returns a presenter whose four fields are still null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdatePayPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class UpdatePayPwdPresenter_Factory
    implements Factory<UpdatePayPwdPresenter> {
  /**
   * The first two Providers feed the constructor; the other four feed the fields that are set
   * after construction.
   */
  private final Provider<UpdatePayPwdContract.Model> modelProvider;

  private final Provider<UpdatePayPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpdatePayPwdPresenter_Factory(
      Provider<UpdatePayPwdContract.Model> modelProvider,
      Provider<UpdatePayPwdContract.View> rootViewProvider,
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
   * Field setting has to follow construction because the setters need the instance. The order is
   * error handler, application, image loader, app manager. If one of these Providers throws, no
   * presenter is returned.
   */
  @Override
  public UpdatePayPwdPresenter get() {
    UpdatePayPwdPresenter instance =
        new UpdatePayPwdPresenter(modelProvider.get(), rootViewProvider.get());
    UpdatePayPwdPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UpdatePayPwdPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UpdatePayPwdPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UpdatePayPwdPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the Providers without resolving any of them; values are fetched only inside get.
   */
  public static UpdatePayPwdPresenter_Factory create(
      Provider<UpdatePayPwdContract.Model> modelProvider,
      Provider<UpdatePayPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UpdatePayPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has none of its four fields set. The caller must set them, for
   * example through the injector's setters, before checkPayPwd reads mApplication and
   * mErrorHandler.
   */
  public static UpdatePayPwdPresenter newUpdatePayPwdPresenter(
      UpdatePayPwdContract.Model model, UpdatePayPwdContract.View rootView) {
    return new UpdatePayPwdPresenter(model, rootView);
  }
}
