/*
 * Stores the AccountShiftContract.View from its constructor for provideView, and through
 * provideAccountRefundModel returns an AccountShiftModel unchanged as the
 * AccountShiftContract.Model, doing no checks of its own.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountShiftModel;

public class AccountShiftModule {

    private AccountShiftContract.View view;

    public AccountShiftModule(AccountShiftContract.View view) {
        this.view = view;
    }

    AccountShiftContract.View provideView() {
        return this.view;
    }

    AccountShiftContract.Model provideAccountRefundModel(AccountShiftModel accountShiftModel){
        return accountShiftModel;
    }
}
