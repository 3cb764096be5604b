// Stand-in for the app's permission helper (com.hjq.permissions): checks permissions with the
// platform, asks for the missing ones, and reports the activity's onRequestPermissionsResult to the
// callback; also opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    private static final int REQUEST_CODE = 1024;
    private static WeakReference<Activity> pendingActivity;
    private static PermissionCallback pendingCallback;
    private static String[] pendingPermissions;

    private PermissionUtils() {
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // A blank name (the launcher's list is emptied in this tree) names no permission to ask.
            if (!TextUtils.isEmpty(permission)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.hasPermission(items(permissions));
            return;
        }
        pendingActivity = new WeakReference<>(activity);
        pendingCallback = callback;
        pendingPermissions = permissions;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** Hands on the activity's onRequestPermissionsResult. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pendingCallback;
        Activity activity = pendingActivity == null ? null : pendingActivity.get();
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pendingCallback = null;
        List<PermissionItem> denied = new ArrayList<>();
        boolean quick = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(new PermissionItem(permissions[i]));
                quick |= activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.hasPermission(items(pendingPermissions));
        } else {
            callback.noPermission(denied, quick);
        }
    }

    /** Opens the system settings page of this app. */
    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static List<PermissionItem> items(String[] permissions) {
        List<PermissionItem> list = new ArrayList<>();
        for (String permission : permissions) {
            list.add(new PermissionItem(permission));
        }
        return list;
    }
}
