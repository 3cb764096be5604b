/*
 * Declares injection of a MyFragment; an implementation supplies its dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.fragment.MyFragment;

public interface MyComponent {
    void inject(MyFragment instance);
}
