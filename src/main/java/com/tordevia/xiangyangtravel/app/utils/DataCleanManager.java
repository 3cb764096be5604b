/*
 * Measures and clears the app's cache: getTotalCacheSize sums the lengths of all files under the
 * internal cache directory and, when present, the external one, then formats the total;
 * clearAllCache recursively deletes the same two directories, themselves included.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        File externalCache = context.getExternalCacheDir();
        // Null when shared storage isn't available; then only the internal cache counts.
        if (externalCache != null) {
            size += getFolderSize(externalCache);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        File externalCache = context.getExternalCacheDir();
        if (externalCache != null) {
            deleteDir(externalCache);
        }
    }

    /**
     * Deletes everything below dir, and dir itself.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list() returns null on an I/O error; dir is then deleted without visiting children,
            // which fails if it isn't empty.
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Stops at the first child that can't be deleted and returns false, leaving
                    // later children in place.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        // Also deletes dir itself, or the file when dir is a plain file; null counts as success.
        return dir == null || dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Only file lengths add up; directories themselves add nothing and are walked
                // recursively.
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * Bytes as "0K", "12.34KB", "1.50MB", "2.00GB".
     */
    private static String getFormatSize(double size) {
        // E.g. 1,572,864 bytes is 1536 KB, then 1.5 MB, below 1 GB, so "1.50MB"; under 1024 bytes
        // gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }
}
