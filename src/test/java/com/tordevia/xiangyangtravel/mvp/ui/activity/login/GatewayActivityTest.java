/*
 * Checks the gateway's three exits: login, registration, and entering the app without an account.
 * Each tap must start exactly that activity, which next confirms by taking the started intents one
 * at a time in order.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import static org.junit.Assert.assertTrue;

import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    @Test
    public void leadsToLoginRegistrationOrTheAppWithoutAnAccount() {
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        AccountSupport.click(gateway.tvLogin);
        AccountSupport.next(gateway, LoginActivity.class);
        AccountSupport.click(gateway.tvRegister);
        AccountSupport.next(gateway, RegisterActivity.class);
        AccountSupport.click(gateway.llCasual);
        AccountSupport.next(gateway, MainActivity.class);
        // Only the path that skips an account is checked for finishing the gateway.
        assertTrue(gateway.isFinishing());
    }
}
