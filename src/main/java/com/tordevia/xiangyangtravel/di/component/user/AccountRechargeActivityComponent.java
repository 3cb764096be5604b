/*
 * Declares injection for AccountRechargeActivity and a Builder taking the view and the app
 * component.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRechargeActivityContract;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;

public interface AccountRechargeActivityComponent {
    void inject(AccountRechargeActivity activity);

    /**
     * In DaggerAccountRechargeActivityComponent, build throws IllegalStateException unless both
     * view and appComponent were set.
     */
    interface Builder {
        Builder view(AccountRechargeActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountRechargeActivityComponent build();
    }
}
