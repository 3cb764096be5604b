/*
 * Declares a single injection entry point that fills a NetworkPointActivity.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;

public interface NetworkPointComponent {
    void inject(NetworkPointActivity activity);
}
