/*
 * Declares injection of a GuideActivity; an implementation supplies its dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GuideActivity;

public interface GuideComponent {
    void inject(GuideActivity activity);
}
