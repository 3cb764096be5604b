/*
 * Dagger members injector that sets TravelRecordPresenter's error handler: injectMembers takes one
 * RxErrorHandler from the stored provider per call and assigns it through injectMErrorHandler.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelRecordPresenter_MembersInjector implements MembersInjector<TravelRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TravelRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TravelRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TravelRecordPresenter_MembersInjector(
        mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TravelRecordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a component can inject it without an injector
   * instance; any earlier value is overwritten.
   */
  public static void injectMErrorHandler(TravelRecordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
