/*
 * Supplies AccountRefundActivity with its presenter. Each injectMembers call takes one get()
 * result from the stored Provider of AccountRefundPresenter and passes it to the BaseActivity
 * injector helper, which sets the activity's presenter. The static create factory builds the same
 * injector as the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountRefundPresenter;

import javax.inject.Provider;

public final class AccountRefundActivity_MembersInjector implements MembersInjector<AccountRefundActivity> {
  private final Provider<AccountRefundPresenter> mPresenterProvider;

  public AccountRefundActivity_MembersInjector(Provider<AccountRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountRefundActivity> create(Provider<AccountRefundPresenter> mPresenterProvider) {
    return new AccountRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRefundActivity instance) {
    // get() is called once per injectMembers call, and its result goes with the activity to
    // com.jess.arms.base.BaseActivity_MembersInjector.a.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
