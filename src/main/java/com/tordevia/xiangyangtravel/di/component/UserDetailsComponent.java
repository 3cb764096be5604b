package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.UserDetailsActivity;

public interface UserDetailsComponent {
    /**
     * Fills the injectable members of the given activity; call before using them.
     */
    void inject(UserDetailsActivity activity);
}
