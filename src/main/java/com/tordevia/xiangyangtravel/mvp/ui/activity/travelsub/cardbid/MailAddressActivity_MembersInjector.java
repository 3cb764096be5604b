/*
 * Dagger members injector for MailAddressActivity. Each injectMembers call takes a
 * BidAddressInfoPresenter from the provider and stores it in the activity's mPresenter through the
 * base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidAddressInfoPresenter;

import javax.inject.Provider;

public final class MailAddressActivity_MembersInjector implements MembersInjector<MailAddressActivity> {
  private final Provider<BidAddressInfoPresenter> mPresenterProvider;

  public MailAddressActivity_MembersInjector(Provider<BidAddressInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MailAddressActivity> create(
      Provider<BidAddressInfoPresenter> mPresenterProvider) {
    return new MailAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MailAddressActivity instance) {
    // The provider is asked once per injection.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
