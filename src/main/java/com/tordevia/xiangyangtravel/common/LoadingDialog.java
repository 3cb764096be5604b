package com.tordevia.xiangyangtravel.common;

import android.app.ProgressDialog;
import android.content.Context;

import com.tordevia.xiangyangtravel.R;

/**
 * 加载提示对话框
 */
public class LoadingDialog {

	private static ProgressDialog DIALOG;

	/**
	 * Each show first dismisses any dialog still open, so close dismisses the current one.
	 * The reference is cleared on close, so close can safely be called again later.
	 */
	public static void show(Context context) {
		close();
		DIALOG = new ProgressDialog(context);
		DIALOG.setMessage(context.getResources().getText(R.string.loading));
		DIALOG.setCancelable(true);
		DIALOG.show();
	}

	public static void show(Context context, boolean flag) {
		close();
		DIALOG = new ProgressDialog(context);
		DIALOG.setMessage(context.getResources().getText(R.string.loading));
		DIALOG.setCancelable(flag);
		DIALOG.show();
	}

	public static void close() {
		if (DIALOG != null) {
			try {
				DIALOG.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			DIALOG = null;
		}
	}
}
