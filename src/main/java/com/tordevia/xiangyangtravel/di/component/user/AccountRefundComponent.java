/*
 * Single injection point for AccountRefundActivity; DaggerAccountRefundComponent supplies one
 * cached presenter.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRefundActivity;

public interface AccountRefundComponent {
    void inject(AccountRefundActivity instance);
}
