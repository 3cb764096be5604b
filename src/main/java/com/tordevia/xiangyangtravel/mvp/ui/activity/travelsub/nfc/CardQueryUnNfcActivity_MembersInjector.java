/*
 * Hands CardQueryUnNfcActivity its NFCPresenter by fetching one from the Provider on each
 * injectMembers call and storing it through the base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardQueryUnNfcActivity_MembersInjector
    implements MembersInjector<CardQueryUnNfcActivity> {
  private final Provider<NFCPresenter> mPresenterProvider;

  public CardQueryUnNfcActivity_MembersInjector(Provider<NFCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardQueryUnNfcActivity> create(
      Provider<NFCPresenter> mPresenterProvider) {
    return new CardQueryUnNfcActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardQueryUnNfcActivity instance) {
    // get runs on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
