/*
 * Gives ForgetPwdActivity its presenter: create wraps a presenter provider, and injectMembers
 * pulls one presenter from it and passes it to BaseActivity_MembersInjector, which sets
 * mPresenter. Injection must run before any click handler calls mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.ForgetPwdPresenter;

import javax.inject.Provider;

/**
 * Sets mPresenter on ForgetPwdActivity with a new provider get() per injection. Sharing depends on
 * the provider's scope.
 */
public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresenter> mPresenterProvider) {
    // Each call builds a new injector that holds only the provider reference.
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
