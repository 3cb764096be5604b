/*
 * Wraps RxPermissions for one permission set: getInstance captures the activity, the permission
 * names and the listener, and requestAppPermissions asks for all of them at once and reports
 * through the listener. Each call starts a fresh request; nothing is cached between calls or
 * instances.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Requests a set of permissions and reports whether all of them were granted.
 */
public class AppPermissionUtils {

    private final Activity activity;
    private final String[] permissions;
    private final PermissionUtilsLinlisten listener;

    private AppPermissionUtils(Activity activity, String[] permissions, PermissionUtilsLinlisten listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.listener = listener;
    }

    public static AppPermissionUtils getInstance(Activity activity, String[] permissions, PermissionUtilsLinlisten listener) {
        return new AppPermissionUtils(activity, permissions, listener);
    }

    @SuppressLint("CheckResult")
    public void requestAppPermissions() {
        // The cast needs a FragmentActivity, else ClassCastException; request emits one boolean
        // that is true only when every permission is granted, so a single denial calls fail.
        new RxPermissions((FragmentActivity) activity).request(permissions).subscribe(granted -> {
            if (granted) {
                listener.success();
            } else {
                listener.fail();
            }
        });
    }

    public interface PermissionUtilsLinlisten {
        void success();

        void fail();
    }
}
