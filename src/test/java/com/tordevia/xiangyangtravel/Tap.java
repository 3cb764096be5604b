package com.tordevia.xiangyangtravel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** A user's tap: only on a view that is shown and has a size, then the main looper runs what it posted. */
public final class Tap {
    private Tap() {
    }

    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + name(view) + ": hidden or of no size");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.toString();
        }
    }
}
