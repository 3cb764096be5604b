package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.RegisterActivity;

public interface RegisterComponent {
    /**
     * Fills the injectable members of the given activity; call before using them.
     */
    void inject(RegisterActivity activity);
}
