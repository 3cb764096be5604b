/*
 * Keeps the AccountRefundContract.View given to its constructor for provideAccountRefundView, and
 * returns the AccountRefundModel passed to provideAccountRefundModel unchanged as the
 * AccountRefundContract.Model, so neither method creates or checks anything.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRefundContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountRefundModel;

public class AccountRefundModule {

    private AccountRefundContract.View view;

    public AccountRefundModule(AccountRefundContract.View view) {
        this.view = view;
    }

    AccountRefundContract.View provideAccountRefundView() {
        return this.view;
    }

    AccountRefundContract.Model provideAccountRefundModel(AccountRefundModel accountRefundModel){
        return accountRefundModel;
    }
}
