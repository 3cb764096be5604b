/*
 * Declares injection of a StartPageActivity; an implementation supplies its dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.StartPageActivity;

public interface StartPageComponent {
    void inject(StartPageActivity instance);
}
