/*
 * Checks whether notifications are enabled for the app and, only if not, shows a confirm dialog;
 * confirming opens the app's notification settings on Android 8.0 and later, or its app details
 * page before that.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

/**
 * Asks the user to allow notifications when they are switched off for the app.
 */
public class NotificationsUtils {

    public static void showNotifications(Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        // Both buttons dismiss the dialog and cancel does nothing else; the method returns before
        // the user answers.
        DialogUtils.showTwoDialog(activity, "检测到您没有打开通知权限，是否去打开", "去设置", "取消", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                activity.startActivity(settingsIntent(activity));
            }
        });
    }

    private static Intent settingsIntent(Activity activity) {
        Intent intent;
        // The notification settings action and EXTRA_APP_PACKAGE exist from API 26 (O) only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        return intent;
    }
}
