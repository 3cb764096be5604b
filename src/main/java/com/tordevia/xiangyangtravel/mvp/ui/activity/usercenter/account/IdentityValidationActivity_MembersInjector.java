/*
 * Supplies IdentityValidationActivity with its RealNamePresenter. injectMembers takes one
 * presenter from the Provider and hands it to the base activity's helper, which sets mPresenter.
 * create is a static factory equal to the constructor, and the Provider is fixed at construction.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.RealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityValidationActivity_MembersInjector implements MembersInjector<IdentityValidationActivity> {
  private final Provider<RealNamePresenter> mPresenterProvider;

  public IdentityValidationActivity_MembersInjector(
      Provider<RealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityValidationActivity> create(
      Provider<RealNamePresenter> mPresenterProvider) {
    return new IdentityValidationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityValidationActivity instance) {
    // get() runs on every injectMembers call, so whether activities share a presenter depends on
    // the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
