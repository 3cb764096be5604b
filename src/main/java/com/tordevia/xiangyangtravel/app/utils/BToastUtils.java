/*
 * Short toasts: showText uses the system's default position, showToastCenter centres the toast
 * with no offset.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts of the login and bus-line screens.
 */
public class BToastUtils {

    public static void showText(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(Context context, CharSequence text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // For apps targeting Android 11 or later, setGravity has no effect on text toasts.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
