/*
 * Dagger factory for NFCPresenter. get() builds the presenter from the model and view providers,
 * then injects the RxErrorHandler field through NFCPresenter_MembersInjector before returning it.
 * Presenters from get() are therefore ready to subscribe, while newNFCPresenter returns one
 * without that field set.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc;

import dagger.internal.Factory;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NFCPresenter_Factory implements Factory<NFCPresenter> {
  private final Provider<NFCConstract.Model> modelProvider;

  private final Provider<NFCConstract.View> viewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public NFCPresenter_Factory(
      Provider<NFCConstract.Model> modelProvider,
      Provider<NFCConstract.View> viewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static NFCPresenter_Factory create(
      Provider<NFCConstract.Model> modelProvider,
      Provider<NFCConstract.View> viewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new NFCPresenter_Factory(modelProvider, viewProvider, mRxErrorHandlerProvider);
  }

  /**
   * Builds the presenter without field injection; the caller must set mRxErrorHandler before any
   * presenter method subscribes.
   */
  public static NFCPresenter newNFCPresenter(NFCConstract.Model model, NFCConstract.View rootView) {
    return new NFCPresenter(model, rootView);
  }

  @Override
  public NFCPresenter get() {
    // Constructor arguments come first; the error handler can only be set after the instance
    // exists, because it is a field rather than a constructor parameter.
    NFCPresenter instance = new NFCPresenter(modelProvider.get(), viewProvider.get());
    NFCPresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    return instance;
  }
}
