package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.UpdateLoginPwdActivity;

public interface UpdateLoginPwdComponent {
    /**
     * Fills the injectable members of the given activity; call before using them.
     */
    void inject(UpdateLoginPwdActivity activity);
}
