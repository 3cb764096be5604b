/*
 * Supplies the activity's presenter: it keeps a presenter provider, and each injectMembers call
 * takes one presenter from it and stores it through BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory wrapping the same constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.UserDetailsPresenter;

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
    // Calls get on the provider once per injection, so whether instances are shared depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
