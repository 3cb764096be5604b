// Stand-in for the UMS (Cobub) analytics SDK's helpers (com.wbtech.ums.CommonUtil): the app's
// version name, read from the package manager.
package com.wbtech.ums;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtil {

    public static String getCurVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
