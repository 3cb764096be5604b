/*
 * Declares the single injection point that fills a WelComeActivity's dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.WelComeActivity;

public interface WelComeComponent {
    void inject(WelComeActivity activity);
}
