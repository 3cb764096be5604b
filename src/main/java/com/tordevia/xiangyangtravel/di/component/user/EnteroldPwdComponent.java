/*
 * Declares a single inject method that an implementing component must supply for
 * EnteroldPwdActivity.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.EnteroldPwdActivity;

public interface EnteroldPwdComponent {
    void inject(EnteroldPwdActivity activity);
}
