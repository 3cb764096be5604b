package com.tordevia.xiangyangtravel.app.utils.takephoto;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where a photo taken for a web page's file chooser is written.
 */
public class FileManager {
    public static File getImgFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
