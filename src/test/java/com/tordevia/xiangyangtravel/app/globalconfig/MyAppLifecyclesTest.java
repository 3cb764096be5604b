/*
 * Checks the app-wide lifecycle handling that asks a logged-in user with a gesture lock for it
 * after time in the background. The test stores a user and a gesture under the same user id and
 * sends a plain activity to the background and back twice. Time moves only on a TestScheduler
 * installed as RxJava's computation scheduler.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.manager.entity.UserGestureInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.GestureCheckActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyAppLifecyclesTest {

    @After
    public void resetRx() {
        // Puts RxJava's real schedulers back, so later tests do not run on this test's frozen
        // clock.
        RxJavaPlugins.reset();
    }

    /** A logged-in user with a gesture lock sees it when the app comes back after a minute away. */
    @Test
    public void theGestureLockShowsAfterAMinuteInTheBackground() {
        TestScheduler clock = new TestScheduler();
        // Any timer the app starts on the computation scheduler now fires only when clock is
        // advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setUserId("u1");
        user.setPhone("13900000001");
        user.setToken("t1");
        UserCacheImpl.getInstance().saveUser(app, user);
        UserGestureInfo gesture = new UserGestureInfo();
        gesture.setUid("u1");
        gesture.setSet(true);
        UserUnloadManager.getInstance().setGestureLogin(app, gesture);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

        screen.pause().stop();
        // Thirty seconds away is under the minute, so on return no activity is started.
        // getNextStartedActivity also takes the intent off the queue.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        screen.restart().resume();
        assertNull(shadowOf(app).getNextStartedActivity());

        screen.pause().stop();
        // A fresh 60 seconds in the background reaches the minute, so resuming starts
        // GestureCheckActivity.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        screen.restart().resume();
        assertEquals(GestureCheckActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
