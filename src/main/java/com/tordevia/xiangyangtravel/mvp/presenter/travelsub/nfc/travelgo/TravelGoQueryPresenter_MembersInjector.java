/*
 * Dagger members injector that sets TravelGoQueryPresenter's error handler: injectMembers takes
 * one RxErrorHandler from the stored provider per call and writes it into the presenter's
 * package-visible field through injectMErrorHandler.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelGoQueryPresenter_MembersInjector implements MembersInjector<TravelGoQueryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TravelGoQueryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TravelGoQueryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TravelGoQueryPresenter_MembersInjector(
        mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TravelGoQueryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Static, so a component can inject this one field without an injector instance.
   */
  public static void injectMErrorHandler(TravelGoQueryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
