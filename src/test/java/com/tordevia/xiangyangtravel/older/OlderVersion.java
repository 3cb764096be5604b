package com.tordevia.xiangyangtravel.older;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.activity.LoginActivity;
import com.tordevia.xiangyangtravel.activity.MainActivity;
import com.tordevia.xiangyangtravel.activity.WelcomeActivity;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.dao.helper.DatabaseHelper;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.Publicway;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * What the older version's tests share: its singletons set up afresh on each test's application,
 * the way in to its main tabs, a user's taps and touches, and waiting for the handlers' answers
 * from the backend stand-in.
 */
final class OlderVersion {

    private OlderVersion() {
    }

    /** Drops the older version's singletons of an earlier test and sets them up on this one's application. */
    static void fresh() throws Exception {
        DatabaseHelper helper = (DatabaseHelper) field(DatabaseHelper.class, "instance").get(null);
        if (helper != null) {
            helper.close();
        }
        field(DatabaseHelper.class, "instance").set(null, null);
        field(BusApplication.class, "instance").set(null, null);
        AppUtil.CONTEXT = BusApplication.getInstance();
        AppUtil.RESOURCE = AppUtil.CONTEXT.getResources();
        Publicway.activities_List.clear();
    }

    /** A location fix, as the location client would have stored it. */
    static void locatedAt(double lat, double lng) {
        BDLocation location = new BDLocation();
        location.setLatitude(lat);
        location.setLongitude(lng);
        BusApplication.getInstance().setBdLocation(location);
    }

    /** The program's way in on a first run: the guide's last page opens the main tabs; the terms are accepted. */
    static MainActivity main() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((BGABanner) welcome.findViewById(R.id.banner_splash_pager)).setCurrentItem(2);
        Tap.tap(welcome.findViewById(R.id.iv_last_main));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.service_yes));
        pause();
        return main;
    }

    /** A user's pause between two taps: the app takes a second tap within half a second for a double tap. */
    static void pause() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in with the seeded account on the login screen. */
    static void logIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phon_et)).setText("13900000001");
        ((EditText) login.findViewById(R.id.ps_ev)).setText("abc12345");
        Tap.tap(login.findViewById(R.id.login_btn));
        waitFor(() -> PreferencesUtils.getBoolean(login, "IS_LOGIN"));
    }

    /** Taps the tab at the foot of the main screen and answers the activity it shows. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T tab(MainActivity main, int tab, String tag) {
        Tap.tap(main.findViewById(tab));
        return (T) main.getLocalActivityManager().getActivity(tag);
    }

    /** Opens the screen that the app started last of this class (as the activity manager would), skipping tips it started on the way. */
    static <T extends Activity> T opened(Class<T> screen) {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) {
                fail(screen.getSimpleName() + " was not started");
            }
        } while (!started.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** A finger put down and lifted at (x, y) of a view that is shown and has a size. */
    static void touch(View view, float x, float y) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            fail("a user can't touch " + view + " at " + x + "," + y);
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /** A tap on the row of a list that shows the entry at this position. */
    static void tapRow(AbsListView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            fail("row " + position + " is not shown");
        }
        touch(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** The shown text view under the view that reads the text, or null. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the handlers answer on it), at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
