/*
 * Supplies EnteroldPwdActivity with its presenter. injectMembers takes one presenter from the
 * Provider and passes it to the base activity's helper, which assigns mPresenter. create is a
 * static factory that does the same as the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.EnteroldPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnteroldPwdActivity_MembersInjector implements MembersInjector<EnteroldPwdActivity> {
  private final Provider<EnteroldPwdPresenter> mPresenterProvider;

  public EnteroldPwdActivity_MembersInjector(Provider<EnteroldPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnteroldPwdActivity> create(
      Provider<EnteroldPwdPresenter> mPresenterProvider) {
    return new EnteroldPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnteroldPwdActivity instance) {
    // get() is called on every injectMembers call, so whether the instance is shared depends on
    // the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
