package com.tordevia.xiangyangtravel.app.utils.ui;

import android.app.Activity;

/**
 * Status bar of the welcome screen: content under the bar, which keeps a tint of the given colour.
 */
public class StartStatusBarCompat {

    public static void compat(Activity activity, int statusColor) {
        StatusBarUtils.setTransparent(activity);
        activity.getWindow().setStatusBarColor(statusColor);
    }
}
