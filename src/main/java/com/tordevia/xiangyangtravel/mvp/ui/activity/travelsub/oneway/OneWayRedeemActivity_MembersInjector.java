/*
 * Supplies OneWayRedeemActivity's presenter for Dagger. It keeps a presenter provider, and each
 * injectMembers call takes one instance from that provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OneWayRedeemActivity_MembersInjector implements MembersInjector<OneWayRedeemActivity> {
  private final Provider<OneWayTicketPresenter> mPresenterProvider;

  public OneWayRedeemActivity_MembersInjector(Provider<OneWayTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneWayRedeemActivity> create(
      Provider<OneWayTicketPresenter> mPresenterProvider) {
    return new OneWayRedeemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneWayRedeemActivity instance) {
    // Calls the provider once per injection, so the scope the provider was built with decides
    // whether activities share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
