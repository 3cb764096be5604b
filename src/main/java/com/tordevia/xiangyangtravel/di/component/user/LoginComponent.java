/*
 * Declares the single inject method an implementing component supplies for LoginActivity.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;

public interface LoginComponent {
    void inject(LoginActivity activity);
}
