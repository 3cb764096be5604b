/*
 * Checks three simple screens under Robolectric: the location screen shows a position, the
 * no-password screen offers setting one and goes back, and a login screen's button answers. The
 * position is given through the system properties location.lat and location.lng. Those properties
 * are cleared after each test so later tests do not see them.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserQueryScreensTest {

    @After
    public void forgetPosition() {
        // System properties live for the whole JVM, so leaving these set would move the position
        // for every later test.
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    @Test
    public void locationTestShowsThePositionAfterStart() {
        System.setProperty("location.lat", "32.045");
        System.setProperty("location.lng", "112.142");
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        com.tordevia.xiangyangtravel.Tap.tap(screen.findViewById(R.id.btn_location));
        shadowOf(Looper.getMainLooper()).idle();
        // The result lists longitude first and latitude second, each with the value set above.
        assertEquals("经    度    : 112.142\n纬    度    : 32.045",
                ((TextView) screen.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void notSetPwdOffersSettingThenGoesBack() {
        NotSetPwdActivity screen = Robolectric.buildActivity(NotSetPwdActivity.class).setup().get();
        com.tordevia.xiangyangtravel.Tap.tap(screen.findViewById(R.id.bt_set_loginpwd));
        // Tapping the set-password button shows the toast 立即设置.
        assertEquals("立即设置", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        com.tordevia.xiangyangtravel.Tap.tap(screen.findViewById(R.id.tv_title_back));
        // ButterKnife re-enables clicks from the main looper: run it so later tests can click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginTestButtonAnswers() {
        LoginTestActivity screen = Robolectric.buildActivity(LoginTestActivity.class).setup().get();
        // The first child of the content frame is the layout root, and its first child is the
        // button tapped.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        com.tordevia.xiangyangtravel.Tap.tap(layout.getChildAt(0));
        assertEquals("testLogin", ShadowToast.getTextOfLatestToast());
    }
}
