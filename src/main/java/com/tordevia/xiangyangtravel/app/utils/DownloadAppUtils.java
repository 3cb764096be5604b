/*
 * Each download replaces the static id and path, so only the latest one is tracked. With a
 * callback, the download's row is queried every POLL_MILLIS on the main looper; each query reports
 * percent progress and reschedules itself until the status is successful, failed or the row is
 * gone.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Downloads the new APK with the system DownloadManager. The id and path of the download are
 * kept here for UpdateAppReceiver, which installs the file when the download completes; the
 * progress is polled and reported to the callback on the main thread.
 */
public class DownloadAppUtils {

    /**
     * Id of the running update download, -1 when there is none.
     */
    public static long downloadUpdateApkId = -1;
    /**
     * Absolute path the update APK is downloaded to.
     */
    public static String downloadUpdateApkFilePath;

    private static final long POLL_MILLIS = 500;

    public static void download(Context context, String url, String versionName, final ProgressCallback callback) {
        final Context app = context.getApplicationContext();
        // The package name, an underscore and versionName, e.g. version 2.1.0 gives
        // "<package>_2.1.0.apk".
        String fileName = app.getPackageName() + "_" + versionName + ".apk";
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // Removes a file left by an earlier download of the same version, so the download starts
        // at an empty destination.
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationUri(Uri.fromFile(file));
        request.setTitle(fileName);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Both statics are set before onStart or any poll runs.
        downloadUpdateApkFilePath = file.getAbsolutePath();
        downloadUpdateApkId = manager.enqueue(request);
        if (callback != null) {
            callback.onStart();
            // A main-looper Handler, so every callback method runs on the UI thread.
            poll(manager, downloadUpdateApkId, callback, new Handler(Looper.getMainLooper()));
        }
    }

    private static void poll(final DownloadManager manager, final long id, final ProgressCallback callback, final Handler handler) {
        handler.postDelayed(() -> {
            Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
            // -1 stays when the row is gone, e.g. the download was removed, and is treated as an
            // error below.
            int status = -1;
            long done = 0;
            // The size column is also -1 while DownloadManager doesn't know the size yet; progress
            // is then skipped.
            long total = -1;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                }
                cursor.close();
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                callback.onProgress(100);
                callback.onCompleted();
            } else if (status == DownloadManager.STATUS_FAILED || status == -1) {
                callback.onError();
            } else {
                if (total > 0) {
                    // Multiplying before dividing keeps precision in long arithmetic, e.g.
                    // 3,500,000 of 7,000,000 bytes gives 50.
                    callback.onProgress((int) (done * 100 / total));
                }
                poll(manager, id, callback, handler);
            }
        }, POLL_MILLIS);
    }

    /**
     * Called on the main thread: onStart once after enqueue, onProgress zero or more times, then
     * one of onCompleted or onError.
     */
    public interface ProgressCallback {
        void onStart();

        void onProgress(int progress);

        void onCompleted();

        void onError();
    }
}
