/*
 * Injects a RideTicketPresenter into RideTicketRecordsActivity: the Provider given to the
 * constructor or to create is kept, and injectMembers takes a presenter from it and sets
 * mPresenter through BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideTicketRecordsActivity_MembersInjector implements MembersInjector<RideTicketRecordsActivity> {
  private final Provider<RideTicketPresenter> mPresenterProvider;

  public RideTicketRecordsActivity_MembersInjector(
      Provider<RideTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RideTicketRecordsActivity> create(
      Provider<RideTicketPresenter> mPresenterProvider) {
    return new RideTicketRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RideTicketRecordsActivity instance) {
    // Each injectMembers call takes a presenter from the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
