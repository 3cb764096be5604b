/*
 * Puts the presenter into OneWayTicketInfoActivity during Dagger injection. injectMembers takes a
 * value from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the activity's mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneWayTicketInfoActivity_MembersInjector implements MembersInjector<OneWayTicketInfoActivity> {
  private final Provider<OneWayTicketPresenter> mPresenterProvider;

  public OneWayTicketInfoActivity_MembersInjector(Provider<OneWayTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneWayTicketInfoActivity> create(
      Provider<OneWayTicketPresenter> mPresenterProvider) {
    return new OneWayTicketInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneWayTicketInfoActivity instance) {
    // Whether each call gets a new presenter or a shared one depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
