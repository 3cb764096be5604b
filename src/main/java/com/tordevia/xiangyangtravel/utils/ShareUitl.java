/*
 * Wraps one lazily created, shared OnekeyShare instance for sharing from the app. shareLink
 * fetches the instance and then calls initOks, which needs that instance to exist already. initOks
 * copies the logo into external storage, records its path in DATABASEFN and sets the title;
 * shareLink then adds the text, links and image and shows the share dialog. shareText reuses the
 * same instance and sets only the text before showing it.
 */
package com.tordevia.xiangyangtravel.utils;

import android.content.Context;
import android.os.Environment;

import com.sharesdk.onekeyshare.OnekeyShare;
import com.tordevia.xiangyangtravel.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareUitl {

    private static OnekeyShare oks = null;
    private static String DATABASEFN = null;

    public static OnekeyShare getInstance() {
        if (oks == null) {
            oks = new OnekeyShare();
        }

        return oks;
    }

    private static void initOks() {
        // The logo goes under a fixed folder in external storage, and mkdir creates only that last
        // folder level.
        String ALBUM_PATH = Environment.getExternalStorageDirectory().getPath() + "/bustea/";
        String fn = "logo120.png";
        DATABASEFN = ALBUM_PATH + fn;
        File dir = new File(ALBUM_PATH);
        // The logo is copied only when the file is missing; DATABASEFN is set either way.
        if (!new File(DATABASEFN).exists()) {
            dir.mkdir();
            InputStream is = AppUtil.RESOURCE.openRawResource(R.drawable.logo120);
            FileOutputStream fos = null;
            int count;
            byte[] buffer = new byte[8192];
            try {
                fos = new FileOutputStream(DATABASEFN);
                // read returns -1 at the end of the stream, which stops the loop; each pass writes
                // only the number of bytes actually read into the 8192-byte buffer.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        oks.disableSSOWhenAuthorize();
        oks.setTitle(AppUtil.CONTEXT.getString(R.string.app_name));
        oks.setSilent(false);
    }

    public static void shareLink(Context context, String text) {
        OnekeyShare oks = getInstance();
        initOks();
        if (oks != null) {
            oks.setText(text);
            oks.setTitleUrl("http://www.bus-app.example/download");
            oks.setUrl("http://www.bus-app.example/download");
            oks.setImagePath(DATABASEFN);
            oks.show(context);
        }
    }

    public static void shareText(Context context, String text) {

        OnekeyShare oks = getInstance();
        if (oks != null) {
            oks.setText(text);
            oks.show(context);
        }
    }

}
