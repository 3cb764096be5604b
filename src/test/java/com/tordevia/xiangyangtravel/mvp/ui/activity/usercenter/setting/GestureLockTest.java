/*
 * Sets up, checks, changes and switches off the gesture lock under Robolectric, with a freshly
 * signed-up user for each test. draw feeds one finger stroke into a GestureLockLayout as touch
 * events and then advances the main looper by three seconds, so the screens' delayed steps run
 * before anything is checked. A gesture is set up by drawing the same pattern twice on the drawing
 * screen reached from the settings checkbox. Stored state is then read back through
 * UserUnloadManager.getGestureLogin and UserCacheImpl.getUser.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mellebex.baselibrary.gesture.GestureLockLayout;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Setting up the gesture lock from the settings and checking it. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {
    /**
     * The application context, set before each test and used to read the stored gesture and user.
     */
    private Application app;

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts from a new account, so no gesture is set yet.
        AccountSupport.signUp(app, null);
    }

    /** Drags a finger over the dots (numbered row by row from 0) and waits out the screen's delays. */
    private static void draw(GestureLockLayout lock, int... dots) {
        // Every event of the stroke carries the same timestamp.
        long t = SystemClock.uptimeMillis();
        int action = MotionEvent.ACTION_DOWN;
        for (int dot : dots) {
            View v = lock.getChildAt(dot);
            // DOWN lands on the first dot and MOVE on each next one, at the dot's centre in the
            // layout's own coordinates (getLeft and getTop are relative to the parent).
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (v.getLeft() + v.getRight()) / 2f, (v.getTop() + v.getBottom()) / 2f, 0));
            action = MotionEvent.ACTION_MOVE;
        }
        // UP ends the stroke.
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // Three seconds of main-looper time let delayed posts such as hint resets or finishing
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The drawing screen, opened by ticking the gesture box in the settings. */
    private static GestureOperateActivity drawingScreen() {
        GestureSettingActivity setting = Robolectric.buildActivity(GestureSettingActivity.class).setup().get();
        // With no gesture set, ticking the box opens the drawing screen.
        AccountSupport.click(setting.findViewById(R.id.cb_gesture));
        return AccountSupport.next(setting, GestureOperateActivity.class);
    }

    private void setUpGesture() {
        GestureOperateActivity operate = drawingScreen();
        draw(operate.lockLayout, 0, 1, 2, 5);
        draw(operate.lockLayout, 0, 1, 2, 5);
        // The screen finishing after the matching second stroke shows the gesture was accepted.
        assertTrue(operate.isFinishing());
    }

    /** A second drawing that differs is told in words and saves nothing. */
    @Test
    public void aDifferentSecondDrawingIsTold() {
        GestureOperateActivity operate = drawingScreen();
        draw(operate.lockLayout, 0, 1, 2, 5);
        // Dots 0, 3, 6, 7 share only the first dot with the first drawing.
        draw(operate.lockLayout, 0, 3, 6, 7);
        assertTrue(operate.hintTV.isShown());
        assertEquals("与上次绘制不一致，请重新绘制", operate.hintTV.getText().toString());
        // The gesture flag stays off, so the mismatch saved nothing.
        assertFalse(UserUnloadManager.getInstance().getGestureLogin(app));
    }

    @Test
    public void aGestureSetUpInTheSettingsUnlocksTheApp() {
        setUpGesture();
        assertTrue(UserUnloadManager.getInstance().getGestureLogin(app));

        GestureCheckActivity check = Robolectric.buildActivity(GestureCheckActivity.class).setup().get();
        draw(check.gestureView, 0, 1, 2, 5);
        assertTrue(check.isFinishing());
    }

    @Test
    public void aWrongGestureLeavesTheLockShut() {
        setUpGesture();
        GestureCheckActivity check = Robolectric.buildActivity(GestureCheckActivity.class).setup().get();
        draw(check.gestureView, 0, 3, 6, 7);

        assertFalse(check.isFinishing());
        // The hint counts the wrong try: four tries remain of five.
        assertEquals("密码错误，还可以输入4次", ((TextView) check.findViewById(R.id.hintTV)).getText().toString());
    }

    /** Five wrong tries sign the user out. */
    @Test
    public void fiveWrongGesturesSignOut() {
        setUpGesture();
        GestureCheckActivity check = Robolectric.buildActivity(GestureCheckActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            // Each wrong stroke lowers the remaining tries; after the fifth, the signed-in user is
            // cleared.
            draw(check.gestureView, 0, 3, 6, 7);
        }
        assertNull(UserCacheImpl.getInstance().getUser(app));
    }

    /** Changing the gesture asks for the old one first; then only the new one unlocks. */
    @Test
    public void changesTheGestureAfterTheOldOne() {
        setUpGesture();
        GestureSettingActivity setting = Robolectric.buildActivity(GestureSettingActivity.class).setup().get();
        AccountSupport.click(setting.findViewById(R.id.ll_gesture_modify));
        GestureModifyCheckActivity old = AccountSupport.next(setting, GestureModifyCheckActivity.class);
        // The old pattern must be drawn first, and only then does the drawing screen open for the
        // new one.
        draw(old.gestureView, 0, 1, 2, 5);
        GestureOperateActivity operate = AccountSupport.next(old, GestureOperateActivity.class);
        draw(operate.lockLayout, 6, 7, 8, 5);
        draw(operate.lockLayout, 6, 7, 8, 5);

        GestureCheckActivity check = Robolectric.buildActivity(GestureCheckActivity.class).setup().get();
        // The old pattern no longer unlocks; the new one does.
        draw(check.gestureView, 0, 1, 2, 5);
        assertFalse(check.isFinishing());
        draw(check.gestureView, 6, 7, 8, 5);
        assertTrue(check.isFinishing());
    }

    @Test
    public void turningTheSwitchOffForgetsTheGesture() {
        setUpGesture();
        GestureSettingActivity setting = Robolectric.buildActivity(GestureSettingActivity.class).setup().get();
        // Unticking the box with a gesture set switches the lock off.
        AccountSupport.click(setting.findViewById(R.id.cb_gesture));

        assertFalse(UserUnloadManager.getInstance().getGestureLogin(app));
    }
}
