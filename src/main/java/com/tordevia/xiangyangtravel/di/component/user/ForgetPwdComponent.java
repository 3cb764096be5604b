/*
 * Declares one inject method for ForgetPwdActivity, whose body an implementing component supplies.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.login.ForgetPwdActivity;

public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);
}
