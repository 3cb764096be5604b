/*
 * Declares a single injection entry point that fills an OnlineMallActivity.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.OnlineMallActivity;

public interface OnlineMallComponent {
    void inject(OnlineMallActivity activity);
}
