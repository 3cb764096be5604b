/*
 * Exercises registration end to end: the test asks for an SMS code, submits it with the agreement
 * ticked, sets a password on SetLoginPwdActivity, then signs in with that password through
 * LoginActivityTest.login. Each test takes its phone from AccountSupport.newPhone. The other tests
 * check that an unticked agreement stops the tap at a toast, and that leaving the screen while the
 * code request is open leaves leaveWhileCodeIsAskedFor returning null.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    @Test
    public void registersWithTheSmsCodeSetsAPasswordAndLogsIn() {
        String phone = AccountSupport.newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.etPhoneNewLogin.setText(phone);
        // requestCode gets the phone and the tap on the code button, and whatever it returns is
        // typed into etPwdNewLogin, which holds the code on this screen.
        register.etPwdNewLogin.setText(AccountSupport.requestCode(phone, () -> AccountSupport.click(register.btInputCode)));
        register.cbAgreement.setChecked(true);
        AccountSupport.click(register.btLoginNewLogin);
        AccountSupport.await(register::isFinishing);

        // Both fields get the same value, and the sign-in below uses that value as the password.
        SetLoginPwdActivity set = AccountSupport.next(register, SetLoginPwdActivity.class);
        set.etPhoneNewLogin.setText("pass1234");
        set.etPwdNewLogin.setText("pass1234");
        AccountSupport.click(set.btLoginNewLogin);
        AccountSupport.await(set::isFinishing);

        // The test passes only if this sign-in with the new password finishes the login screen.
        LoginActivity login = LoginActivityTest.login(phone, "pass1234");
        AccountSupport.await(login::isFinishing);
    }

    @Test
    public void registeringNeedsTheAgreement() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.etPhoneNewLogin.setText(AccountSupport.newPhone());
        // The agreement is left unticked, so the tap must stop at the toast "协议未同意" and start no
        // activity.
        register.etPwdNewLogin.setText("123456");
        AccountSupport.click(register.btLoginNewLogin);

        assertEquals("协议未同意", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(register).getNextStartedActivity());
    }

    /** Leaving the screen while the SMS code is asked for: its answer comes to nothing. */
    @Test
    public void leavingWhileTheCodeIsAskedForIsQuiet() {
        // The controller is kept, not only the activity, so the test can walk the screen through
        // pause, stop and destroy.
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class).setup();
        register.get().etPhoneNewLogin.setText(AccountSupport.newPhone());
        // The runnable taps the code button and tears the screen down in one go, and null is the
        // expected result.
        assertNull(AccountSupport.leaveWhileCodeIsAskedFor(() -> {
            AccountSupport.click(register.get().btInputCode);
            register.pause().stop().destroy();
        }));
    }
}
