/*
 * Reports errors to the user, either as a dialog on the current foreground activity or as a short
 * toast. showErrorMessage gets the current activity from the app manager of the AppComponent
 * reachable from the given context.
 */
package com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.DownloadDialog;
import com.tencent.bugly.crashreport.CrashReport;

public class XYUtils {

    public static void showErrorMessage(Context context, String errorMessage) {
        // The cast throws ClassCastException if the current activity is not an AppCompatActivity;
        // a null activity passes the cast.
        AppCompatActivity activity = (AppCompatActivity) ArmsUtils.obtainAppComponentFromContext(context)
                .appManager().getCurrentActivity();
        // With no current activity, nothing is shown or logged. The inner check repeats the null
        // test, so the else branch runs only when the fragment manager is null; it then logs and
        // posts a caught exception to Bugly.
        if (activity != null) {
            if (activity != null && activity.getSupportFragmentManager() != null)
                DownloadDialog.getInstance().setDefaultPositive()
                        .setContentText(errorMessage)
                        .show(activity.getSupportFragmentManager());
            else {
                Logger.e("====>> activity is null or activity's supportFragmentManager is null");
                CrashReport.postCatchedException(new Throwable("activity is null or activity's " +
                        "supportFragmentManager is null(from XYUtils)"));
            }
        }
    }

    /**
     * Shows the message as a short toast, with no activity lookup.
     */
    public static void toastErrorMessage(String message) {
        ToastUtil.showShort(message);
    }

}
