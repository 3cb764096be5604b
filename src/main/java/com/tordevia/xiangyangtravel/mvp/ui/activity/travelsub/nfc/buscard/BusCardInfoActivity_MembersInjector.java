/*
 * Supplies the NFC presenter to a BusCardInfoActivity. Each injectMembers call takes a value from
 * the provider given at creation and hands it to BaseNFCActivity's injector, which sets the
 * presenter the activity null-checks before use.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class BusCardInfoActivity_MembersInjector implements MembersInjector<BusCardInfoActivity> {
  private final Provider<NFCPresenter> mPresenterProvider;

  public BusCardInfoActivity_MembersInjector(Provider<NFCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusCardInfoActivity> create(Provider<NFCPresenter> mPresenterProvider) {
    return new BusCardInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusCardInfoActivity instance) {
    // The presenter field belongs to BaseNFCActivity, so the assignment goes through its injector.
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
