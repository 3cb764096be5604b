/*
 * Declares a single injection entry point that fills a LostFoundActivity.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.lostfound.LostFoundActivity;

public interface LostFoundComponent {
    void inject(LostFoundActivity activity);
}
