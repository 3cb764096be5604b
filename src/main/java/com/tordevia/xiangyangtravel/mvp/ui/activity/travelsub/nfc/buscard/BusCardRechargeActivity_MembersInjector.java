/*
 * Supplies the recharge activity's presenter: create wraps a Provider, and injectMembers takes one
 * presenter from it per call and stores it through the base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class BusCardRechargeActivity_MembersInjector implements MembersInjector<BusCardRechargeActivity> {
  private final Provider<NFCPresenter> mPresenterProvider;

  public BusCardRechargeActivity_MembersInjector(Provider<NFCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusCardRechargeActivity> create(
      Provider<NFCPresenter> mPresenterProvider) {
    return new BusCardRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusCardRechargeActivity instance) {
    // Goes through the base-class injector because the presenter field belongs to BaseNFCActivity.
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
