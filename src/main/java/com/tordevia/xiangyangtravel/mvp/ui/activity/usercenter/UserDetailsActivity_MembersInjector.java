/*
 * Fills the activity's presenter field. Each injectMembers call takes a value from the provider
 * and hands it to the base activity's injector, which assigns mPresenter. create is a factory that
 * wraps the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.UserDetailsPresenter;

import javax.inject.Provider;

public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  private final Provider<UserDetailsPresenter> mPresenterProvider;

  public UserDetailsActivity_MembersInjector(Provider<UserDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<UserDetailsPresenter> mPresenterProvider) {
    return new UserDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // get() runs once per injection, so the activity receives whatever instance the provider
    // supplies at that moment.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
