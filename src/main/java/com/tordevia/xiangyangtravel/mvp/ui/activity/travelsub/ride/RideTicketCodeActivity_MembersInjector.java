/*
 * Supplies RideTicketCodeActivity with its presenter: it holds a Dagger Provider and, on each
 * injectMembers call, takes a presenter from it and sets the activity's mPresenter through
 * BaseActivity_MembersInjector.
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
public final class RideTicketCodeActivity_MembersInjector implements MembersInjector<RideTicketCodeActivity> {
  private final Provider<RideTicketPresenter> mPresenterProvider;

  public RideTicketCodeActivity_MembersInjector(Provider<RideTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RideTicketCodeActivity> create(
      Provider<RideTicketPresenter> mPresenterProvider) {
    return new RideTicketCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RideTicketCodeActivity instance) {
    // A new get() happens on each injection, so the provider's scope decides whether the presenter
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
