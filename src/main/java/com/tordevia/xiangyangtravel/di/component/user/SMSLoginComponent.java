/*
 * Declares the single injection point that fills an SMSLoginActivity's dependencies.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.login.SMSLoginActivity;

public interface SMSLoginComponent {
    void inject(SMSLoginActivity activity);
}
