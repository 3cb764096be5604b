package com.tordevia.xiangyangtravel.utils;

/**
 * Tells a second tap within half a second of the last one apart, so it can be ignored.
 */
public class DoubleClickUtil {

	private static long lastClickTime;

	public static synchronized boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
