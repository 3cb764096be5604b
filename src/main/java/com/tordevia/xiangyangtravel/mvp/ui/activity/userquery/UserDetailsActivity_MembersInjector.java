package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import b.b_2;

import com.jess.arms.base.c;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.UserDetailsPresenter;

import javax.a.a_2;

/**
 * Keeps the presenter source passed at construction. Each injectMembers call reads it once for the
 * activity being injected.
 */
public final class UserDetailsActivity_MembersInjector implements b_2<UserDetailsActivity> {
  private final a_2<UserDetailsPresenter> mPresenterProvider;

  public UserDetailsActivity_MembersInjector(a_2<UserDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<UserDetailsActivity> create(
      a_2<UserDetailsPresenter> mPresenterProvider) {
    return new UserDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // Runs once per injected activity with the value that get() returns at that moment.
    c.a(instance, mPresenterProvider.get());
  }
}
