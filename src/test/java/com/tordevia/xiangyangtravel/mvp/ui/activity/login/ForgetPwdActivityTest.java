/*
 * Covers the forgotten-password flow against BackendServer. verify enters a phone, asks for an SMS
 * code, reads the code the server recorded, and submits it, which leads to SetLoginPwdActivity.
 * The password tests each sign up a fresh account with the password old12345, so changing a
 * password never touches the seeded account. The last test checks that leaving the screen
 * mid-request hands nothing to RxJava's error handler.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    /** Checks the SMS code for the account and opens the screen that sets the new password. */
    private static SetLoginPwdActivity verify(String phone) {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        forget.etPhoneLogin.setText(phone);
        // requestCode returns only a code that differs from the one recorded before the tap, so a
        // code from an earlier request can't be used here.
        forget.etPwdLogin.setText(AccountSupport.requestCode(phone, () -> AccountSupport.click(forget.btInputCode)));
        AccountSupport.click(forget.btLoginNewLogin);
        // The code is checked by the backend, so the next screen is started only after that answer
        // arrives.
        AccountSupport.await(() -> org.robolectric.Shadows.shadowOf(forget).peekNextStartedActivity() != null);
        return AccountSupport.next(forget, SetLoginPwdActivity.class);
    }

    @Test
    public void setsANewPasswordAfterTheSmsCode() {
        User user = AccountSupport.signUp(RuntimeEnvironment.getApplication(), "old12345");
        SetLoginPwdActivity set = verify(user.getPhone());
        // Both fields take the new password, once for entry and once for confirmation.
        set.etPhoneNewLogin.setText("new12345");
        set.etPwdNewLogin.setText("new12345");
        AccountSupport.click(set.btLoginNewLogin);
        AccountSupport.await(set::isFinishing);

        // A login with the new password that finishes the login screen shows that the change
        // reached the backend.
        LoginActivity login = LoginActivityTest.login(user.getPhone(), "new12345");
        AccountSupport.await(login::isFinishing);
    }

    @Test
    public void theClearButtonEmptiesThePhone() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        forget.etPhoneLogin.setText("13900000001");
        AccountSupport.click(forget.ivDeleteLogin);
        assertEquals("", forget.etPhoneLogin.getText().toString());
    }

    @Test
    public void theTwoPasswordsMustMatch() {
        User user = AccountSupport.signUp(RuntimeEnvironment.getApplication(), "old12345");
        SetLoginPwdActivity set = verify(user.getPhone());
        set.etPhoneNewLogin.setText("new12345");
        set.etPwdNewLogin.setText("new54321");
        AccountSupport.click(set.btLoginNewLogin);

        // Mismatched entries are refused with this toast, and the request is never waited for.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    }

    /** Leaving the screen while the SMS code is asked for: its answer comes to nothing. */
    @Test
    public void leavingWhileTheCodeIsAskedForIsQuiet() {
        ActivityController<ForgetPwdActivity> forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        forget.get().etPhoneLogin.setText("13900000001");
        assertNull(AccountSupport.leaveWhileCodeIsAskedFor(() -> {
            AccountSupport.click(forget.get().btInputCode);
            // The screen is torn down before the test I/O scheduler runs the request, so the
            // answer arrives for a destroyed screen; a null result means RxJava was handed no
            // error.
            forget.pause().stop().destroy();
        }));
    }
}
