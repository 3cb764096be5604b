/*
 * Declares only an abstract method mapping AccountRechargeActivityModel to
 * AccountRechargeActivityContract.Model; it holds no view and has no body to run.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRechargeActivityContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountRechargeActivityModel;

public abstract class AccountRechargeActivityModule {

    abstract AccountRechargeActivityContract.Model bindAccountRechargeActivityModel(AccountRechargeActivityModel accountRechargeActivityModel);
}
