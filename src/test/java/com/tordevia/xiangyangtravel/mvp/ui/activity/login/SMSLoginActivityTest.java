/*
 * Checks SMS sign-in against the shared backend. A known fixture phone gets its code through
 * AccountSupport.requestCode, signs in, is cached and goes on to MainActivity. A phone from
 * newPhone that asks for a code must get a dialog, and leaving the screen while the request is
 * open must make leaveWhileCodeIsAskedFor return null.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SMSLoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    @Test
    public void logsInWithTheSmsCode() {
        SMSLoginActivity activity = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        activity.etPhoneSmsLogin.setText("13900000001");
        // This is the same fixture phone LoginActivityTest signs in with, so the account is taken
        // to exist on the backend, and the returned code goes into etSmsPwd.
        activity.etSmsPwd.setText(AccountSupport.requestCode("13900000001", () -> AccountSupport.click(activity.btInputCode)));
        AccountSupport.click(activity.btLoginSmsLogin);
        AccountSupport.await(activity::isFinishing);

        assertEquals("13900000001", UserCacheImpl.getInstance().getUser(activity).getPhone());
        // next is handed the finished activity and the expected class, and the sign-in must have
        // started MainActivity.
        AccountSupport.next(activity, MainActivity.class);
    }

    @Test
    public void anUnregisteredPhoneIsOfferedRegistration() {
        SMSLoginActivity activity = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        activity.etPhoneSmsLogin.setText(AccountSupport.newPhone());
        AccountSupport.click(activity.btInputCode);
        // Only the appearance of a dialog is awaited; its content is not checked.
        AccountSupport.await(() -> ShadowDialog.getLatestDialog() != null);
    }

    /** Leaving the screen while the SMS code is asked for: its answer comes to nothing. */
    @Test
    public void leavingWhileTheCodeIsAskedForIsQuiet() {
        // Kept as a controller so the screen can be paused, stopped and destroyed right after the
        // tap.
        ActivityController<SMSLoginActivity> sms = Robolectric.buildActivity(SMSLoginActivity.class).setup();
        sms.get().etPhoneSmsLogin.setText("13900000001");
        assertNull(AccountSupport.leaveWhileCodeIsAskedFor(() -> {
            AccountSupport.click(sms.get().btInputCode);
            sms.pause().stop().destroy();
        }));
    }
}
