/*
 * Works as a builder. from() creates an instance, the chained setters fill its fields, and
 * update() must be called last, because it reads them all. The two button lambdas read downloadBy,
 * apkPath, serverVersionName, progressCallback and onCancelListener only when a button is tapped,
 * so a setter called after update() changes what a later tap does.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.DownloadDialog;

/**
 * Version update: when the server's version code is newer than the installed one, a dialog shows
 * the version and its notes; updating downloads the APK through DownloadAppUtils, which installs
 * it when done. A forced update has no cancel button.
 */
public class UpdateAppUtils {

    /**
     * Download inside the app, reporting progress to the ProgressCallback.
     */
    public static final int DOWNLOAD_BY_APP = 1005;

    /**
     * Hand the APK to the installer through the FileProvider (Android N and later).
     */
    public static boolean needFitAndroidN = true;

    private final FragmentActivity activity;
    private String serverVersionName;
    private int serverVersionCode;
    private String apkPath;
    private String updateInfo;
    /**
     * Defaults to in-app download; with any other value, the update button only closes the dialog.
     */
    private int downloadBy = DOWNLOAD_BY_APP;
    private DownloadAppUtils.ProgressCallback progressCallback;
    private OnCancelListener onCancelListener;
    private boolean isForce;
    /**
     * Defaults to true, so a tap outside closes the dialog unless isCancel(false) or isForce(true)
     * is set.
     */
    private boolean isCancel = true;

    private UpdateAppUtils(FragmentActivity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(FragmentActivity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public UpdateAppUtils setProgressCallback(DownloadAppUtils.ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
        return this;
    }

    public UpdateAppUtils setOnCancelListerner(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    /**
     * Whether a tap outside the dialog closes it.
     */
    public UpdateAppUtils isCancel(boolean isCancel) {
        this.isCancel = isCancel;
        return this;
    }

    public void update() {
        // Shows nothing unless the server code is strictly greater and a path is given. For
        // example, server 12 and local 12 returns here. An unset serverVersionCode stays 0, so the
        // dialog never appears.
        if (serverVersionCode <= localVersionCode() || TextUtils.isEmpty(apkPath)) {
            return;
        }
        // A forced update overrides isCancel, so a tap outside never closes it.
        DownloadDialog.getInstance()
                .setTitleText("发现新版本 " + (serverVersionName == null ? "" : serverVersionName))
                .setContentText(updateInfo)
                .setDialogOutCancel(isCancel && !isForce)
                .setPostiveText("立即更新", dialog -> {
                    dialog.dismiss();
                    // The dialog is dismissed before the download starts, so progress is reported
                    // only through progressCallback.
                    if (downloadBy == DOWNLOAD_BY_APP) {
                        DownloadAppUtils.download(activity, apkPath, serverVersionName, progressCallback);
                    }
                })
                .setNegativeText(isForce ? "" : "取消", dialog -> {
                    // The listener runs after the dialog is gone; without a listener, cancelling
                    // only closes it.
                    dialog.dismiss();
                    if (onCancelListener != null) {
                        onCancelListener.onCancel();
                    }
                })
                .show(activity);
    }

    /**
     * Gives 0 when the package cannot be found, so any positive server code then counts as newer.
     */
    private long localVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Called when the user declines the update with the negative button.
     */
    public interface OnCancelListener {
        void onCancel();
    }
}
