package com.tordevia.xiangyangtravel.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One short toast at a time: a new message replaces the one showing, and cancelToast (called when
 * a screen pauses) takes it away.
 */
public class ToastUtils {

	private static Toast toast;

	public static void show(Context context, int resId) {
		show(context, context.getResources().getText(resId));
	}

	public static void show(Context context, CharSequence text) {
		cancelToast();
		toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void cancelToast() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}
}
