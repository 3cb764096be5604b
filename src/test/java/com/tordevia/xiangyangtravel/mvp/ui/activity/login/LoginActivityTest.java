/*
 * Signs in through LoginActivity's form against the shared backend and checks the outcome: a
 * finished screen, the cached user and MainActivity as the next screen, or a refusal toast with
 * the screen left open. The static login helper fills the phone and password fields and taps the
 * submit button. RegisterActivityTest reuses it to sign in with a freshly set password.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    /**
     * Returns right after the tap without waiting, so every caller awaits the outcome itself.
     */
    public static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.phoneLogin.setText(phone);
        activity.pwdLogin.setText(password);
        AccountSupport.click(activity.findViewById(R.id.bt_login_commint));
        return activity;
    }

    @Test
    public void logsInWithTheSaltedPasswordHash() {
        LoginActivity activity = login("13900000001", "abc12345");
        // The screen finishing marks a successful sign-in, so the user cache and the started
        // intent are read only after that.
        AccountSupport.await(activity::isFinishing);

        User user = UserCacheImpl.getInstance().getUser(activity);
        assertEquals("13900000001", user.getPhone());
        assertFalse(user.getToken().isEmpty());
        // getNextStartedActivity pops the intent Robolectric recorded, so it can be read only
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity activity = login("13900000001", "wrong123");
        // The wait is on the latest toast's text "密码错误", and after it the screen must still be
        // open.
        AccountSupport.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void spacesAroundThePhoneNumberStillLogIn() {
        // The spaces must be trimmed before sending, because the cached phone has to equal the
        // bare number.
        LoginActivity activity = login(" 13900000001 ", "abc12345");
        AccountSupport.await(activity::isFinishing);
        assertEquals("13900000001", UserCacheImpl.getInstance().getUser(activity).getPhone());
    }
}
