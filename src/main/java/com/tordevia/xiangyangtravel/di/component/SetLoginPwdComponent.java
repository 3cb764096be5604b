package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.SetLoginPwdActivity;

public interface SetLoginPwdComponent {
    /**
     * Fills the injectable members of the given activity; call before using them.
     */
    void inject(SetLoginPwdActivity activity);
}
