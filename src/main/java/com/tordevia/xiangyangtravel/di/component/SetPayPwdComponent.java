package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.SetPayPwdActivity;

public interface SetPayPwdComponent {
    /**
     * Fills the injectable members of the given activity; call before using them.
     */
    void inject(SetPayPwdActivity activity);
}
