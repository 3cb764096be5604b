/*
 * Holds the AccountDetailContract.View given at construction, returned by provideAboutUsView, and
 * passes an AccountDetailModel through provideAboutUsModel unchanged as the
 * AccountDetailContract.Model.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountDetailContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountDetailModel;

public class AccountDetailModule {

    private AccountDetailContract.View view;

    public AccountDetailModule(AccountDetailContract.View view) {
        this.view = view;
    }

    AccountDetailContract.View provideAboutUsView() {
        return this.view;
    }

    AccountDetailContract.Model provideAboutUsModel(AccountDetailModel serviceModel){
        return serviceModel;
    }
}
