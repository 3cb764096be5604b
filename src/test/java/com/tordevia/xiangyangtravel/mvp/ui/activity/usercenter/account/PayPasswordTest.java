package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.widget.EditText;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivityTest;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.SttingActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The first pay password from the settings row, changing it after the old one, and a forgotten one replaced. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    private static void type(SecurityCodeView view, String digits) {
        ((EditText) view.getChildAt(0)).setText(digits);
    }

    private static UpdatePayPwdActivity checkOld(String payPassword) {
        UpdatePayPwdActivity check = Robolectric.buildActivity(UpdatePayPwdActivity.class).setup().get();
        check.etPayPwd.setText(payPassword);
        AccountSupport.click(check.btPayCommint);
        return check;
    }

    /** Sets the pay password on the screens that follow the check, typing it twice. */
    private static SetPayPwdActivity setNew(FirstSetPayPwdActivity first, String payPassword) {
        type(first.editPayPwd, payPassword);
        SetPayPwdActivity again = AccountSupport.next(first, SetPayPwdActivity.class);
        type(again.editPayPwd, payPassword);
        return again;
    }

    /** The identity step with the account's own name and ID, then the SMS code screen and the pay password set after it. */
    private static SetPayPwdActivity identifyAndSet(IdentityValidationActivity identity, String payPassword) {
        identity.etName.setText("张三");
        identity.etIdCard.setText("11010519491231002X");
        UpdateLoginPwdActivity[] sms = new UpdateLoginPwdActivity[1];
        String code = AccountSupport.requestCode(UserCacheImpl.getInstance().getUser(identity).getPhone(), () -> {
            AccountSupport.click(identity.btCommint);
            sms[0] = UserCentreSupport.next(identity, UpdateLoginPwdActivity.class);
        });
        type(sms[0].editSecurityCode, code);
        AccountSupport.await(sms[0]::isFinishing);
        return setNew(AccountSupport.next(sms[0], FirstSetPayPwdActivity.class), payPassword);
    }

    /** A new account, verified, declines the pay password offered at once and sets its first one from the settings row: 246810. */
    private static SttingActivity firstFromSettings() {
        RealNameActivity verified = RealNameActivityTest.submit("张三", "11010519491231002X");
        AccountSupport.await(() -> UserCacheImpl.getInstance().getUser(verified).isRealName());
        AccountSupport.click(UserCentreSupport.dialogWith(R.id.cancel).findViewById(R.id.cancel)); // not yet
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class).setup().get();
        AccountSupport.click(settings.llVCheckPayPwd);
        AccountSupport.click(UserCentreSupport.dialogWith(R.id.submit).findViewById(R.id.submit));
        SetPayPwdActivity again = identifyAndSet(AccountSupport.next(settings, IdentityValidationActivity.class), "246810");
        AccountSupport.await(() -> UserCacheImpl.getInstance().getUser(again).isSetPayPwd());
        AccountSupport.click(settings.llVCheckPayPwd); // now it asks for the old one
        return settings;
    }

    /** The old pay password is refused, the new one accepted. */
    private static void onlyTheNewIsAccepted(String old, String now) {
        checkOld(old);
        AccountSupport.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        UpdatePayPwdActivity checkNew = checkOld(now);
        AccountSupport.await(() -> org.robolectric.Shadows.shadowOf(checkNew).peekNextStartedActivity() != null);
    }

    @Test
    public void setsTheFirstPayPasswordFromTheSettingsRowAndChangesIt() {
        UpdatePayPwdActivity check = UserCentreSupport.next(firstFromSettings(), UpdatePayPwdActivity.class);
        check.etPayPwd.setText("246810");
        AccountSupport.click(check.btPayCommint);
        AccountSupport.await(() -> org.robolectric.Shadows.shadowOf(check).peekNextStartedActivity() != null);
        SetPayPwdActivity changed = setNew(AccountSupport.next(check, FirstSetPayPwdActivity.class), "135790");
        AccountSupport.await(changed::isFinishing);
        onlyTheNewIsAccepted("246810", "135790");
    }

    /** Forgotten pay password: only the account's own name and ID lead on to the SMS code and a new password. */
    @Test
    public void aForgottenPayPasswordIsReplacedAfterTheAccountsOwnIdentity() {
        UpdatePayPwdActivity check = UserCentreSupport.next(firstFromSettings(), UpdatePayPwdActivity.class);
        AccountSupport.click(check.tvForgetPwd);
        IdentityValidationActivity identity = AccountSupport.next(check, IdentityValidationActivity.class);
        identity.etName.setText("李四");
        identity.etIdCard.setText("11010519491231002X");
        AccountSupport.click(identity.btCommint);
        AccountSupport.await(() -> "姓名或身份证号与实名信息不符".equals(ShadowToast.getTextOfLatestToast()));

        SetPayPwdActivity again = identifyAndSet(identity, "135790");
        AccountSupport.await(again::isFinishing);
        onlyTheNewIsAccepted("246810", "135790");
    }

    @Test
    public void aWrongOldPayPasswordIsRefused() {
        LoginActivity login = LoginActivityTest.login("13900000001", "abc12345");
        AccountSupport.await(login::isFinishing);
        checkOld("111111");
        AccountSupport.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
