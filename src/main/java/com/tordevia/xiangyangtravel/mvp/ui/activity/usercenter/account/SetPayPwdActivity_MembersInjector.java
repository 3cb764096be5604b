/*
 * Injects the SetPayPwdPresenter into a SetPayPwdActivity: injectMembers pulls one presenter from
 * the provider given at construction and passes it to BaseActivity_MembersInjector, which assigns
 * it to mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SetPayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPwdActivity_MembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<SetPayPwdPresenter> mPresenterProvider;

  public SetPayPwdActivity_MembersInjector(Provider<SetPayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<SetPayPwdActivity> create(
      Provider<SetPayPwdPresenter> mPresenterProvider) {
    return new SetPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // A fresh get runs on each call, so how many presenters exist depends on the provider's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
