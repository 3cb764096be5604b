/*
 * Injects a RideTicketActivity by taking a presenter from the provider held since construction and
 * handing it to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter
 * field. Each injectMembers call asks the provider again, so whether instances are shared depends
 * on that provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RideTicketActivity_MembersInjector implements MembersInjector<RideTicketActivity> {
  private final Provider<RideTicketPresenter> mPresenterProvider;

  public RideTicketActivity_MembersInjector(Provider<RideTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RideTicketActivity> create(
      Provider<RideTicketPresenter> mPresenterProvider) {
    return new RideTicketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RideTicketActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
