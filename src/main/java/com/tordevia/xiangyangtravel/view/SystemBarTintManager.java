package com.tordevia.xiangyangtravel.view;

import android.app.Activity;
import android.view.Window;

/**
 * Colours the status bar of a screen with a translucent status bar.
 */
public class SystemBarTintManager {

	private final Window window;
	private boolean statusBarTintEnabled;

	public SystemBarTintManager(Activity activity) {
		this.window = activity.getWindow();
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		statusBarTintEnabled = enabled;
	}

	public void setStatusBarTintResource(int colorRes) {
		if (statusBarTintEnabled) {
			window.setStatusBarColor(window.getContext().getResources().getColor(colorRes));
		}
	}
}
