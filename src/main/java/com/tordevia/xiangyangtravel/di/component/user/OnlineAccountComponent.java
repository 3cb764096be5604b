/*
 * Declares one inject method for OnlineAccountActivity; an implementing component supplies its
 * body.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;

public interface OnlineAccountComponent {
    void inject(OnlineAccountActivity instance);
}
