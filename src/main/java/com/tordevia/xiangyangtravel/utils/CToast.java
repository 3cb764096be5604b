package com.tordevia.xiangyangtravel.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * A toast that stays for the given number of milliseconds, until then or until hide().
 */
public class CToast {

	private final Toast toast;
	private final int duration;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable hider = new Runnable() {
		@Override
		public void run() {
			hide();
		}
	};

	private CToast(Toast toast, int duration) {
		this.toast = toast;
		this.duration = duration;
	}

	public static CToast makeText(Context context, CharSequence text, int duration) {
		return new CToast(Toast.makeText(context, text, Toast.LENGTH_LONG), duration);
	}

	public void setGravity(int gravity, int xOffset, int yOffset) {
		toast.setGravity(gravity, xOffset, yOffset);
	}

	public void show() {
		toast.show();
		handler.postDelayed(hider, duration);
	}

	public void hide() {
		handler.removeCallbacks(hider);
		toast.cancel();
	}
}
