/*
 * Injects OneWayGivenRecordActivity. injectMembers asks the provider for a OneWayTicketPresenter
 * and stores it in the activity's mPresenter through the BaseActivity injector; create is a
 * factory for this injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneWayGivenRecordActivity_MembersInjector implements MembersInjector<OneWayGivenRecordActivity> {
  private final Provider<OneWayTicketPresenter> mPresenterProvider;

  public OneWayGivenRecordActivity_MembersInjector(Provider<OneWayTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneWayGivenRecordActivity> create(Provider<OneWayTicketPresenter> mPresenterProvider) {
    return new OneWayGivenRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneWayGivenRecordActivity instance) {
    // get is called on each injection, so whatever instance the provider yields at that moment is
    // the one used.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
