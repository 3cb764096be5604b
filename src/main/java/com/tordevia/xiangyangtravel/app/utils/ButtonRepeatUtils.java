package com.tordevia.xiangyangtravel.app.utils;

/**
 * Guards against double taps: a second click on the same view id within the interval is reported
 * as fast. A click on another id always passes.
 */
public class ButtonRepeatUtils {

    /**
     * Interval for the ride-code refresh buttons, in milliseconds.
     */
    public static final long BUSCODE_REFRESH_DIFF = 3000L;

    private static final long DEFAULT_DIFF = 1000L;

    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DEFAULT_DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
