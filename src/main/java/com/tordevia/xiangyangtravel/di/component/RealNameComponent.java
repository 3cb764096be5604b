package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.RealNameActivity;

public interface RealNameComponent {
    /**
     * Fills the injectable members of the given activity; call before using them.
     */
    void inject(RealNameActivity activity);
}
