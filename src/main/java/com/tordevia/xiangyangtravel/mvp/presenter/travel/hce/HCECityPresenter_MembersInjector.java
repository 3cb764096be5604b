/*
 * Sets the error handler on an HCECityPresenter that has already been built. injectMembers reads
 * the provider once per call, and the static setter lets other code write the same field with a
 * value it already holds.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.hce;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HCECityPresenter_MembersInjector implements MembersInjector<HCECityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HCECityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HCECityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HCECityPresenter_MembersInjector(
        mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HCECityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * This is a plain assignment to a package-private field, which ties this class to the
   * presenter's package.
   */
  public static void injectMErrorHandler(HCECityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
