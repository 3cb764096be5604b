/*
 * Sets the presenter field of an EnteroldPwdActivity from a Provider. Each injectMembers call
 * takes a value from the provider and stores it through BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.EnteroldPwdPresenter;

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
    // get() runs once per injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
