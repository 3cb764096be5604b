/*
 * Declares the single injection point that fills a RegisterActivity's dependencies.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.login.RegisterActivity;

public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
