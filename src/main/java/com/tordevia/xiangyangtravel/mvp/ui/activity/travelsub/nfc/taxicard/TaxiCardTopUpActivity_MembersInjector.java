/*
 * Hands a TaxiCardTopUpActivity its presenter: the provider passed to the constructor or to create
 * is asked for a presenter on each injectMembers call, and that presenter is passed to
 * BaseNFCActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardTopUpPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class TaxiCardTopUpActivity_MembersInjector implements MembersInjector<TaxiCardTopUpActivity> {
  private final Provider<TaxiCardTopUpPresenter> mPresenterProvider;

  public TaxiCardTopUpActivity_MembersInjector(Provider<TaxiCardTopUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiCardTopUpActivity> create(
      Provider<TaxiCardTopUpPresenter> mPresenterProvider) {
    return new TaxiCardTopUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiCardTopUpActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
