/*
 * Declares injection of a MainActivity; an implementation supplies its dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity instance);
}
