/*
 * Declares the single injection point that fills an UpdateLoginPwdActivity with its dependencies.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.UpdateLoginPwdActivity;

public interface UpdateLoginPwdComponent {
    void inject(UpdateLoginPwdActivity activity);
}
