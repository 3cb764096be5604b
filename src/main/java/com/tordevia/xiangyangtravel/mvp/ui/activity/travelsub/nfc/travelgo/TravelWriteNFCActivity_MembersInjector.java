/*
 * Implements Dagger's MembersInjector for TravelWriteNFCActivity. It holds a Provider of
 * NFCPresenter, and on each injectMembers call it takes one presenter from the provider and passes
 * it to the NFC base activity's presenter setter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class TravelWriteNFCActivity_MembersInjector implements MembersInjector<TravelWriteNFCActivity> {
  private final Provider<NFCPresenter> mPresenterProvider;

  public TravelWriteNFCActivity_MembersInjector(Provider<NFCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TravelWriteNFCActivity> create(
      Provider<NFCPresenter> mPresenterProvider) {
    return new TravelWriteNFCActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelWriteNFCActivity instance) {
    // Injects through BaseNFCActivity's injector, because the presenter field belongs to that base
    // class.
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
