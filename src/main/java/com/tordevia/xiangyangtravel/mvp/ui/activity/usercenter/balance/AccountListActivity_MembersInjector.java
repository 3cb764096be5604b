/*
 * Supplies AccountListActivity's presenter: create wraps a Provider, and each injectMembers call
 * takes one presenter from it and assigns it through the base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountDetailPresenter;

import javax.inject.Provider;

public final class AccountListActivity_MembersInjector implements MembersInjector<AccountListActivity> {
    private final Provider<AccountDetailPresenter> mPresenterProvider;

    public AccountListActivity_MembersInjector(Provider<AccountDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AccountListActivity> create(Provider<AccountDetailPresenter> mPresenterProvider) {
        return new AccountListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccountListActivity instance) {
        // Provider.get runs on every injection, so whether the same presenter instance is reused
        // depends on the provider's scope.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
