/*
 * Sets the brightness of one window and reads the installed app's version name, both through the
 * Android framework.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

public class SystemUtils {

    /**
     * Screen brightness of this window only, 0 to 255.
     */
    public static void setWindowBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Maps the 0 to 255 input onto the 0.0 to 1.0 scale of the attribute, e.g. 128 gives about
        // 0.502. The change only takes effect once the params are written back on the next line.
        params.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(params);
    }

    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty name instead of an exception.
            return "";
        }
    }
}
