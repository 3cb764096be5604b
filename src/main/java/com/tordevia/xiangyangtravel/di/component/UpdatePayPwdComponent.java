package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.UpdatePayPwdActivity;

public interface UpdatePayPwdComponent {
    /**
     * Fills the injectable members of the given activity; call before using them.
     */
    void inject(UpdatePayPwdActivity activity);
}
