/*
 * Keeps the AccountCancelContract.View passed to its constructor and returns it from provideView,
 * and returns the given AccountCancelModel unchanged as the AccountCancelContract.Model, so one
 * module supplies both sides of the contract.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountCancelModel;

public class AccountCancelModule {

    private AccountCancelContract.View view;

    public AccountCancelModule(AccountCancelContract.View view) {
        this.view = view;
    }

    AccountCancelContract.View provideView() {
        return this.view;
    }

    AccountCancelContract.Model provideAccountCancelModel(AccountCancelModel accountCancelModel){
        return accountCancelModel;
    }
}
