/*
 * Dagger members injector that fills the error-handler field of TaxiCardActivityPresenter: create
 * wraps a provider, and injectMembers takes one handler from it on each call and writes it
 * straight into the presenter's package-visible field.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaxiCardActivityPresenter_MembersInjector implements MembersInjector<TaxiCardActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TaxiCardActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TaxiCardActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TaxiCardActivityPresenter_MembersInjector(
        mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TaxiCardActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Static, so a component can set this one field without building an injector; it works only
   * because the field is not private and shares this package.
   */
  public static void injectMErrorHandler(TaxiCardActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
