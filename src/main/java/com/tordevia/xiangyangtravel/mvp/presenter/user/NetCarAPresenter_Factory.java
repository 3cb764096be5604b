/*
 * Builds NetCarAPresenter instances for the dependency graph. get constructs the presenter from a
 * model and a view, then fills its four remaining dependencies through the static setters of
 * NetCarAPresenter_MembersInjector. Every call to get asks each of the six providers for a value
 * and returns a new presenter. Nothing is shared between results unless a provider itself returns
 * shared objects.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NetCarAPresenter_Factory implements Factory<NetCarAPresenter> {
  private final Provider<NetCarAContract.Model> modelProvider;

  private final Provider<NetCarAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers only; nothing is resolved until get.
   */
  public NetCarAPresenter_Factory(Provider<NetCarAContract.Model> modelProvider,
                                  Provider<NetCarAContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
                                  Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
                                  Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Construction must come before field injection because the setters write into the new instance.
   * A skipped setter would leave that field null.
   */
  @Override
  @SuppressWarnings("ALL")
  public NetCarAPresenter get() {
    NetCarAPresenter netCarAPresenter =newNetCarAPresenter(modelProvider.get(), rootViewProvider.get());
    NetCarAPresenter_MembersInjector.injectMErrorHandler(netCarAPresenter, mErrorHandlerProvider.get());
    NetCarAPresenter_MembersInjector.injectMApplication(netCarAPresenter, mApplicationProvider.get());
    NetCarAPresenter_MembersInjector.injectMImageLoader(netCarAPresenter, mImageLoaderProvider.get());
    NetCarAPresenter_MembersInjector.injectMAppManager(netCarAPresenter, mAppManagerProvider.get());
    return netCarAPresenter;
  }

  /**
   * Static entry point that only wraps the six providers; it resolves none of them.
   */
  public static NetCarAPresenter_Factory create(Provider<NetCarAContract.Model> modelProvider,
      Provider<NetCarAContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NetCarAPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only model and view set; the four injected fields stay null until
   * something injects them.
   */
  public static NetCarAPresenter newNetCarAPresenter(NetCarAContract.Model model,
      NetCarAContract.View rootView) {
    return new NetCarAPresenter(model, rootView);
  }
}
