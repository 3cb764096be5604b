/*
 * Declares injection of a SttingActivity; an implementation supplies its dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.SttingActivity;

public interface SttingComponent {
    void inject(SttingActivity activity);
}
