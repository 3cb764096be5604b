/*
 * Resolves a picked image's Uri to a file path: a file Uri gives its path directly, and any other
 * Uri is queried through the content resolver for the media DATA column.
 */
package com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path of a picture picked from the album.
 */
public class ImageUtils {
    public static String getImagePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Returns null when the resolver gives no cursor or no row; once a cursor is obtained, it
        // is closed in every case.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }
}
