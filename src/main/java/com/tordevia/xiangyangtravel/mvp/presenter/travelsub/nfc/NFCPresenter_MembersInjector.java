/*
 * Performs Dagger field injection for NFCPresenter, writing a RxErrorHandler into its
 * package-visible mRxErrorHandler field. injectMembers pulls a fresh value from the provider. The
 * static injectMRxErrorHandler is the single write path and is also what
 * NFCPresenter_Factory.get() calls.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NFCPresenter_MembersInjector implements MembersInjector<NFCPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public NFCPresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static MembersInjector<NFCPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new NFCPresenter_MembersInjector(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NFCPresenter instance) {
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }

  public static void injectMRxErrorHandler(NFCPresenter instance, RxErrorHandler mRxErrorHandler) {
    // A direct field write, which works because the field is package-visible and this class shares
    // the presenter's package.
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
