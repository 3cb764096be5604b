package com.tordevia.xiangyangtravel.app.utils.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.tordevia.xiangyangtravel.app.utils.ContextUtils;

/**
 * Short toasts. showShort uses the application context and may be called from any thread (the
 * web pages' JavaScript bridge calls it off the main thread); the others take the caller's.
 */
public class ToastUtil {

    public static void showShort(final CharSequence message) {
        Runnable show = () -> Toast.makeText(ContextUtils.obtainContext(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void showCenterShort(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Result toast after an operation succeeded, shown in the middle of the screen.
     */
    public static void showToastSuccess(Context context, CharSequence message) {
        showCenterShort(context, message);
    }

    /**
     * Result toast after an operation failed, shown in the middle of the screen.
     */
    public static void showToastFailure(Context context, CharSequence message) {
        showCenterShort(context, message);
    }
}
