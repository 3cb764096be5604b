/*
 * Supplies CardWriteUnNfcActivity with an NFCPresenter taken from the Provider each time
 * injectMembers runs, and stores it through the base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardWriteUnNfcActivity_MembersInjector
    implements MembersInjector<CardWriteUnNfcActivity> {
  private final Provider<NFCPresenter> mPresenterProvider;

  public CardWriteUnNfcActivity_MembersInjector(Provider<NFCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardWriteUnNfcActivity> create(
      Provider<NFCPresenter> mPresenterProvider) {
    return new CardWriteUnNfcActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardWriteUnNfcActivity instance) {
    // A fresh get per injection means that sharing a presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
