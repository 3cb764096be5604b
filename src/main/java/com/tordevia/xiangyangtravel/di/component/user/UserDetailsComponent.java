/*
 * Declares the single injection point that fills a UserDetailsActivity's dependencies.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserDetailsActivity;

public interface UserDetailsComponent {
    void inject(UserDetailsActivity activity);
}
