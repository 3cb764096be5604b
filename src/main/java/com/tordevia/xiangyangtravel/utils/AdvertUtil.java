package com.tordevia.xiangyangtravel.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the start-screen adverts: where they are cached, writing a picture sent as Base64 and
 * deleting one.
 */
public class AdvertUtil {

	/**
	 * The app's external cache folder when external storage is mounted, else its internal one.
	 */
	public static String getDiskCacheDir(Context context) {
		File dir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			dir = context.getExternalCacheDir();
		}
		if (dir == null) {
			dir = context.getCacheDir();
		}
		return dir.getPath();
	}

	/**
	 * Writes the Base64-encoded picture to the file; false when it cannot be decoded or written.
	 */
	public static boolean GenerateImage(String imgStr, String imgFilePath) {
		if (imgStr == null) {
			return false;
		}
		try {
			byte[] bytes = Base64.decode(imgStr, Base64.DEFAULT);
			FileOutputStream out = new FileOutputStream(imgFilePath);
			try {
				out.write(bytes);
			} finally {
				out.close();
			}
			return true;
		} catch (IllegalArgumentException | IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean deletePic(File file) {
		return file.exists() && file.delete();
	}
}
