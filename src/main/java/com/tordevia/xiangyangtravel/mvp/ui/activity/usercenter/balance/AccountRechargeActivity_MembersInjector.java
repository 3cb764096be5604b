/*
 * Supplies AccountRechargeActivity with its presenter. The injector stores a Provider of
 * AccountRechargeActivityPresenter, and each injectMembers call takes one get() result and passes
 * it to the BaseActivity injector helper, which sets the activity's presenter. The static create
 * factory and the constructor build the same injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountRechargeActivityPresenter;

import javax.inject.Provider;

public final class AccountRechargeActivity_MembersInjector implements MembersInjector<AccountRechargeActivity> {
  private final Provider<AccountRechargeActivityPresenter> mPresenterProvider;

  public AccountRechargeActivity_MembersInjector(Provider<AccountRechargeActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The provider is stored as given and is not called until injectMembers runs.
   */
  public static MembersInjector<AccountRechargeActivity> create(Provider<AccountRechargeActivityPresenter> mPresenterProvider) {
    return new AccountRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRechargeActivity instance) {
    // get() is called once per injectMembers call, and its result goes together with the activity
    // to com.jess.arms.base.BaseActivity_MembersInjector.a.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
