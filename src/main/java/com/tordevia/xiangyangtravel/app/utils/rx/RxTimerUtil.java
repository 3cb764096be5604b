package com.tordevia.xiangyangtravel.app.utils.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Shared timers whose ticks run on the main thread. There are three slots, each cancelled on its
 * own: the main one (interval, intervalRange; cancel), the extra interval (intervalEx; exCancel)
 * and the one-shot delay (timer; onDelayCancel). Starting a timer replaces the one in its slot.
 */
public class RxTimerUtil {

    private static Disposable mDisposable;
    private static Disposable exDisposable;
    private static Disposable delayDisposable;

    /**
     * One tick after the given milliseconds.
     */
    public static void timer(long milliseconds, final IRxNext next) {
        onDelayCancel();
        delayDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * A tick every given seconds, the first one after the same time.
     */
    public static void interval(long seconds, final IRxNext next) {
        cancel();
        mDisposable = Observable.interval(seconds, seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * Like interval, in the extra slot.
     */
    public static void intervalEx(long seconds, final IRxNext next) {
        exCancel();
        exDisposable = Observable.interval(seconds, seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * Ticks 0, 1, ... count - 1, one per second, the first at once.
     */
    public static void intervalRange(long count, final IRxNext next) {
        cancel();
        mDisposable = Observable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * Hands the observer one item after the given seconds; the caller's observer owns it.
     */
    public static void timerSeconds(long seconds, Observer<Long> observer) {
        Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void cancel() {
        dispose(mDisposable);
    }

    public static void exCancel() {
        dispose(exDisposable);
    }

    public static void onDelayCancel() {
        dispose(delayDisposable);
    }

    private static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
