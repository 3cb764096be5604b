/*
 * Drives the real-name screen against the test backend. submit signs up a fresh account, fills the
 * name and ID fields and taps submit. The two tests then check the accepted and the refused
 * outcome through the latest toast and the cached user. PayPasswordTest also starts its own flow
 * through submit.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    public static RealNameActivity submit(String name, String idCard) {
        // Each call signs up a new account first, so every submission starts from a user not yet
        // verified.
        AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        RealNameActivity activity = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        activity.etRealName.setText(name);
        activity.etIdCard.setText(idCard);
        AccountSupport.click(activity.btLoginNewLogin);
        return activity;
    }

    @Test
    public void verifiesTheNameAndIdCard() {
        RealNameActivity activity = submit("张三", "11010519491231002X");
        AccountSupport.await(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(UserCacheImpl.getInstance().getUser(activity).isRealName());
    }

    @Test
    public void anInvalidIdCardIsNotSent() {
        // This ID differs from the accepted one only in its last character. The toast is asserted
        // at once, with no await, and the cached real-name status stays "1".
        RealNameActivity activity = submit("张三", "110105194912310021");

        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals("1", UserCacheImpl.getInstance().getUser(activity).getRealNameStatus());
    }
}
