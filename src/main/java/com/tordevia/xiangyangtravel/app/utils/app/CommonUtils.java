/*
 * Small device queries: the status-bar height, taken from StatusBarUtils, and whether any location
 * provider is on.
 */
package com.tordevia.xiangyangtravel.app.utils.app;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;

public class CommonUtils {

    /**
     * Status bar height in px.
     */
    public static int getStatusHeight(Activity activity) {
        return StatusBarUtils.getStatusBarHeight(activity);
    }

    /**
     * Whether location (GPS or network) is switched on.
     */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Gives false when the system has no LocationManager. Either provider being enabled is
        // enough, so a network-only location setting counts as on.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
