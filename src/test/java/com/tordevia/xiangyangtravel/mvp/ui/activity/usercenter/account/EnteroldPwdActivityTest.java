/*
 * Tests changing and setting the login password under Robolectric. The cases are: the old password
 * check leading to the new-password screen, an SMS-only account setting its first password through
 * a code, a wrong old password refused with a toast, and leaving the code screen before its
 * answer. Accounts come from AccountSupport.signUp, with a password or with null. Success is
 * confirmed by logging in again through LoginActivityTest.login with the new password.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivityTest;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.SetLoginPwdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnteroldPwdActivityTest {

    /**
     * Runs once before any test in the class, so sign-up, code and password requests have a
     * server.
     */
    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    /** As the settings screen opens it: the old password first, then a login with the new one. */
    private static EnteroldPwdActivity checkOld(String password) {
        // checkOld returns right after the tap, so callers must wait for the outcome themselves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnteroldPwdActivity.class)
                .putExtra("INTENT_BOOLEAN_FLAG", true);
        EnteroldPwdActivity activity = Robolectric.buildActivity(EnteroldPwdActivity.class, intent).setup().get();
        activity.etPwdLogin.setText(password);
        AccountSupport.click(activity.btLoginCommint);
        return activity;
    }

    @Test
    public void changesTheLoginPasswordAfterTheOldOne() {
        User user = AccountSupport.signUp(RuntimeEnvironment.getApplication(), "old12345");
        EnteroldPwdActivity old = checkOld("old12345");
        // The screen finishing means the old password was accepted. next then takes the activity
        // it started.
        AccountSupport.await(old::isFinishing);

        SetLoginPwdActivity set = AccountSupport.next(old, SetLoginPwdActivity.class);
        // Both fields get the same value, new12345.
        set.etPhoneNewLogin.setText("new12345");
        set.etPwdNewLogin.setText("new12345");
        AccountSupport.click(set.btLoginNewLogin);
        // After the change, the cached user is cleared. The wait ends once the app has signed out.
        AccountSupport.await(() -> UserCacheImpl.getInstance().getUser(set) == null);

        // Logging in with the new password must succeed, and LoginActivity finishes on success.
        LoginActivity login = LoginActivityTest.login(user.getPhone(), "new12345");
        AccountSupport.await(login::isFinishing);
    }

    /** An account made by SMS sets its first login password after an SMS code, then logs in with it. */
    @Test
    public void anSmsOnlyAccountSetsALoginPassword() {
        // With a null password the account exists only through its SMS sign-up.
        User user = AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        UnregIsteredActivity offer = Robolectric.buildActivity(UnregIsteredActivity.class).setup().get();
        // A one-element array lets the lambda hand the started activity out, since lambdas capture
        // only effectively final locals.
        UpdateLoginPwdActivity[] sms = new UpdateLoginPwdActivity[1];
        // The tap that opens the code screen runs inside requestCode. The code it returns is then
        // typed in as the SMS code.
        String code = AccountSupport.requestCode(user.getPhone(), () -> {
            AccountSupport.click(offer.btSetLoginpwd);
            sms[0] = AccountSupport.next(offer, UpdateLoginPwdActivity.class);
        });
        ((android.widget.EditText) sms[0].editSecurityCode.getChildAt(0)).setText(code);
        // Entering the code alone is enough for the screen to finish; no button is tapped.
        AccountSupport.await(sms[0]::isFinishing);

        SetLoginPwdActivity set = AccountSupport.next(sms[0], SetLoginPwdActivity.class);
        set.etPhoneNewLogin.setText("first123");
        set.etPwdNewLogin.setText("first123");
        AccountSupport.click(set.btLoginNewLogin);
        AccountSupport.await(set::isFinishing);
        // The cached user's getIsSetPassword must read "1" once the first password is set.
        assertEquals("1", UserCacheImpl.getInstance().getUser(set).getIsSetPassword());
        LoginActivity login = LoginActivityTest.login(user.getPhone(), "first123");
        AccountSupport.await(login::isFinishing);
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        AccountSupport.signUp(RuntimeEnvironment.getApplication(), "old12345");
        EnteroldPwdActivity old = checkOld("other123");
        // The refusal shows only as a toast, so the test waits for its exact text.
        AccountSupport.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No next screen was started after the wrong password.
        assertNull(org.robolectric.Shadows.shadowOf(old).getNextStartedActivity());
    }

    /** Leaving the SMS code screen (it asks for the code as it opens) before the answer: the answer comes to nothing. */
    @Test
    public void leavingTheSmsCodeScreenAtOnceIsQuiet() {
        AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        // The screen is paused, stopped and destroyed right after setup, before the code answer
        // arrives. The helper's result must be null for the test to pass.
        assertNull(AccountSupport.leaveWhileCodeIsAskedFor(() -> Robolectric.buildActivity(UpdateLoginPwdActivity.class).setup().pause().stop().destroy()));
    }
}
