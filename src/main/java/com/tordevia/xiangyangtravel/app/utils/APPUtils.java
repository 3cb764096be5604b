package com.tordevia.xiangyangtravel.app.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.tordevia.xiangyangtravel.app.api.Api;

import java.util.List;

public class APPUtils {

    /**
     * Whether the device has NFC at all.
     */
    public static boolean isNFCAble(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * Whether NFC is switched on.
     */
    public static boolean isNFCOpen(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Whether the given activity is at the top of the app's task.
     */
    public static boolean isActivityTop(Class<?> cls, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && cls.getName().equals(top.getClassName());
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isAvilible(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the update flag of the version check enforces the upgrade.
     */
    public static boolean isForceForShowDialog(String enforced) {
        return Api.APPModule.ENFORCED_YES.equals(enforced);
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Gives every tab a left and right margin of marginDp, so the tabs, and the indicator under
     * them, are narrower than the layout divides out.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int marginDp) {
        tabLayout.post(() -> {
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                    tabLayout.getResources().getDisplayMetrics());
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                tabView.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        });
    }
}
