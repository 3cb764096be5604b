/*
 * Puts the activity's presenter into the mPresenter field held by BaseActivity, taking it from a
 * Provider at injection time.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;

import javax.inject.Provider;

public final class OneWayTicketCodeActivity_MembersInjector
    implements MembersInjector<OneWayTicketCodeActivity> {
  private final Provider<OneWayTicketPresenter> mPresenterProvider;

  public OneWayTicketCodeActivity_MembersInjector(
      Provider<OneWayTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneWayTicketCodeActivity> create(
      Provider<OneWayTicketPresenter> mPresenterProvider) {
    return new OneWayTicketCodeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get() on each injection, so whether a fresh presenter is built depends on the provider's
   * scope.
   */
  @Override
  public void injectMembers(OneWayTicketCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
