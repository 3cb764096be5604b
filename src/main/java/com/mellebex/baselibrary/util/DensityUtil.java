/*
 * dp2px multiplies dp by the screen density and rounds to the nearest pixel, so 10dp at density
 * 1.5 gives 15. vibrate buzzes for 200 ms when a vibrator service is returned.
 */
package com.mellebex.baselibrary.util;

import android.content.Context;
import android.os.Vibrator;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A short buzz, e.g. after a wrong gesture.
     */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }
}
