/*
 * Declares a single injection entry point that fills a DriverRouteActivity.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.DriverRouteActivity;

public interface DriverRouteComponent {
    void inject(DriverRouteActivity activity);
}
