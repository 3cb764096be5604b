/*
 * Creates a fresh StartPagePresenter on every get(). The model and view providers go into the
 * constructor, and the remaining four values are written into fields through
 * StartPagePresenter_MembersInjector's static setters. Because those fields are set after
 * construction, StartPagePresenter's constructor cannot rely on them. getAdver reads mErrorHandler
 * only later, when it builds its subscriber.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.StartPageContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartPagePresenter_Factory implements Factory<StartPagePresenter> {
  private final Provider<StartPageContract.Model> modelProvider;

  private final Provider<StartPageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StartPagePresenter_Factory(Provider<StartPageContract.Model> modelProvider, Provider<StartPageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StartPagePresenter get() {
    // Each provider is read exactly once per get(): constructor arguments first, then error
    // handler, Application, image loader and app manager.
    StartPagePresenter instance = new StartPagePresenter(modelProvider.get(), rootViewProvider.get());
    StartPagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StartPagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StartPagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StartPagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter leaves here fully injected, so callers never see one with some fields still
    // null.
    return instance;
  }

  /**
   * Stores the six providers and nothing more; no provider is read until get().
   */
  public static StartPagePresenter_Factory create(Provider<StartPageContract.Model> modelProvider, Provider<StartPageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StartPagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
