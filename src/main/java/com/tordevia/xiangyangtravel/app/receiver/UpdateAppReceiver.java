/*
 * Handles DownloadManager completion broadcasts for the update download whose id DownloadAppUtils
 * recorded. The receiver reads that download's status, removes it if it failed, and if it
 * succeeded launches the package installer on the recorded file path. The file is passed as a
 * FileProvider content URI on Android N and above when UpdateAppUtils.needFitAndroidN is set, and
 * as a file URI otherwise.
 */
package com.tordevia.xiangyangtravel.app.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tordevia.xiangyangtravel.app.utils.DownloadAppUtils;
import com.tordevia.xiangyangtravel.app.utils.UpdateAppUtils;

import java.io.File;

/**
 * 新版本下载完成后安装，下载失败则删除
 */

public class UpdateAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // A negative id means no update download is recorded. The query filters on the
            // recorded id, so a completion broadcast for any other download still reads this one's
            // row, and a status that is neither failed nor successful takes no branch.
            if (DownloadAppUtils.downloadUpdateApkId >= 0) {
                long downloadApkId = DownloadAppUtils.downloadUpdateApkId;
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadApkId);//过滤下载id
                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor c = dm.query(query);
                // With no matching row, for example after removal, nothing happens except closing
                // the cursor.
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_FAILED) {//下载失败
                        //删除下载失败的文件
                        dm.remove(downloadApkId);
                    } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        String downloadUpdateApkFilePath = DownloadAppUtils.downloadUpdateApkFilePath;//安装包绝对路径
                        if (downloadUpdateApkFilePath != null) {
                            Intent installAppIntent = new Intent(Intent.ACTION_VIEW);
                            File file = new File(downloadUpdateApkFilePath);
                            Uri uri;
                            if (UpdateAppUtils.needFitAndroidN && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                                installAppIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // setFlags runs before addFlags so that NEW_TASK is added rather
                                // than wiped. The authority is the package name, so the manifest's
                                // FileProvider must declare that same authority or getUriForFile
                                // throws.
                                uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            installAppIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                            // A receiver's context is not an activity, so starting the installer
                            // needs NEW_TASK.
                            installAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(installAppIntent);
                        }
                    }
                }
                c.close();
            }
        }
    }
}
