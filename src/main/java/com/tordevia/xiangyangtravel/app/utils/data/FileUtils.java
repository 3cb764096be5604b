/*
 * Writes and reads Java-serialized objects in app-private files by name, and resolves and creates
 * directories under a storage root. Callers are expected to pair saveSerializable with
 * readSerialLizable on the same file name and cast the result themselves.
 */
package com.tordevia.xiangyangtravel.app.utils.data;

import android.content.Context;
import android.os.Environment;

import com.tordevia.xiangyangtravel.app.utils.ContextUtils;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serialized objects in the app's files directory, and the root directory for photos.
 */
public class FileUtils {

    public static void saveSerializable(Context context, String fileName, Serializable data) throws IOException {
        // MODE_PRIVATE replaces an existing file of that name. The stream closes even when writing
        // fails, and the IOException reaches the caller.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(data);
        }
    }

    /**
     * A missing file throws FileNotFoundException, which is an IOException. A class that cannot be
     * loaded throws ClassNotFoundException.
     */
    public static Object readSerialLizable(Context context, String fileName) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        }
    }

    public static boolean deleteFile(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    /**
     * External storage when mounted, else the app's files directory.
     */
    public static String getRootPath() {
        // The external root is used only while it is mounted read-write.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return ContextUtils.obtainContext().getFilesDir().getAbsolutePath();
    }

    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        // Gives false when the path exists as a plain file. mkdirs also creates missing parent
        // directories.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }
}
