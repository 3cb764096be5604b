/*
 * Single injection point for AccountListActivity; DaggerAccountDetailComponent supplies one cached
 * presenter.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountListActivity;

public interface AccountDetailComponent {
    void inject(AccountListActivity instance);
}
