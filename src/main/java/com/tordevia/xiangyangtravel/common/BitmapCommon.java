/*
 * Lazily decodes one raw drawable into a mutable ARGB_4444 copy and keeps it in a static field, so
 * later calls return that same Bitmap.
 */
package com.tordevia.xiangyangtravel.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.utils.AppUtil;

public class BitmapCommon {
	
	private static Bitmap instance = null;
	
	public static Bitmap getinstance(){
		if(instance == null){
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			InputStream is = AppUtil.RESOURCE.openRawResource(R.drawable.tuzhong);
			try {
				// The copy with mutable true is the stored bitmap; the decoded original is not
				// referenced afterwards.
				instance = BitmapFactory.decodeStream(is,null, options).copy(Bitmap.Config.ARGB_4444, true);
			} finally {
				// The stream is closed whether or not decoding succeeds, and a close failure is
				// ignored.
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		return instance;
	}
}
