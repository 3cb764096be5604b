package com.tordevia.xiangyangtravel.app.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Countdowns: the verification-code button, the start page's advert timer and short delays.
 */
public class TimingUtils {

    private static Disposable startPageDisposable;

    /**
     * After a code was sent: the button is disabled and counts down the seconds, and the phone
     * field (if given) is locked, until the time is up and both are usable again.
     */
    public static void getSureCode(final Activity activity, final Button button, final EditText phone, int seconds) {
        final CharSequence text = button.getText();
        button.setEnabled(false);
        if (phone != null) {
            phone.setEnabled(false);
        }
        new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
                if (phone != null) {
                    phone.setEnabled(true);
                }
            }
        }.start();
    }

    /**
     * Ticks every 100 ms on the main thread, passing 1, 2, ... count; dismiss stops it.
     */
    public static void getStartMillPage(long count, final MillTimeListener listener) {
        dismiss();
        startPageDisposable = Observable.intervalRange(1, count, 100, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onTime);
    }

    public static void dismiss() {
        if (startPageDisposable != null && !startPageDisposable.isDisposed()) {
            startPageDisposable.dispose();
        }
    }

    /**
     * Calls the listener on the main thread after the given seconds, showing the seconds left
     * in textView meanwhile when one is given.
     */
    public static void delayOperation(final int seconds, final TextView textView, final DelayLiseten liseten) {
        Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> {
                    if (textView != null) {
                        textView.setText(String.valueOf(seconds - n));
                    }
                }, Throwable::printStackTrace, liseten::timeIsJup);
    }

    public interface MillTimeListener {
        void onTime(long time);
    }

    public interface DelayLiseten {
        void timeIsJup();
    }
}
