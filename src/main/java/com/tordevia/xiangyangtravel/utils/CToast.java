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
	private static final int RESHOW_INTERVAL = 3000;
	private final Handler handler = new Handler(Looper.getMainLooper());
	// A toast stays 3.5 s at most, so it is shown anew every 3 s. Older systems handle cancel() in a
	// later message, so the new show is posted after it rather than made at once.
	private final Runnable shower = new Runnable() {
		@Override
		public void run() {
			toast.cancel();
			handler.post(reshower);
		}
	};
	private final Runnable reshower = new Runnable() {
		@Override
		public void run() {
			toast.show();
			handler.postDelayed(shower, RESHOW_INTERVAL);
		}
	};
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
		handler.removeCallbacks(shower);
		handler.removeCallbacks(reshower);
		toast.show();
		handler.postDelayed(shower, RESHOW_INTERVAL);
		handler.postDelayed(hider, duration);
	}

	public void hide() {
		handler.removeCallbacks(hider);
		handler.removeCallbacks(shower);
		handler.removeCallbacks(reshower);
		toast.cancel();
	}
}
