package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.widget.EditText;

import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivityTest;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Setting the pay password after an SMS check, and changing it after the old one. */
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

    @Test
    public void setsThePayPasswordAfterTheSmsCodeAndChangesIt() {
        User user = AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateLoginPwdActivity.class).putExtra("pay", "pay");
        UpdateLoginPwdActivity[] sms = new UpdateLoginPwdActivity[1];
        String code = AccountSupport.requestCode(user.getPhone(),
                () -> sms[0] = Robolectric.buildActivity(UpdateLoginPwdActivity.class, intent).setup().get());
        type(sms[0].editSecurityCode, code);
        AccountSupport.await(sms[0]::isFinishing);

        SetPayPwdActivity again = setNew(AccountSupport.next(sms[0], FirstSetPayPwdActivity.class), "246810");
        AccountSupport.await(() -> UserCacheImpl.getInstance().getUser(again).isSetPayPwd());

        UpdatePayPwdActivity check = checkOld("246810");
        AccountSupport.await(() -> org.robolectric.Shadows.shadowOf(check).peekNextStartedActivity() != null);
        SetPayPwdActivity changed = setNew(AccountSupport.next(check, FirstSetPayPwdActivity.class), "135790");
        AccountSupport.await(changed::isFinishing);
        checkOld("246810");
        AccountSupport.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        UpdatePayPwdActivity checkNew = checkOld("135790");
        AccountSupport.await(() -> org.robolectric.Shadows.shadowOf(checkNew).peekNextStartedActivity() != null);
    }

    /** Forgotten pay password: a verified account's own name and ID lead on to the SMS code, others are refused. */
    @Test
    public void aForgottenPayPasswordNeedsTheAccountsOwnIdentity() {
        RealNameActivity verified = RealNameActivityTest.submit("张三", "11010519491231002X");
        AccountSupport.await(() -> UserCacheImpl.getInstance().getUser(verified).isRealName());
        UpdatePayPwdActivity check = Robolectric.buildActivity(UpdatePayPwdActivity.class).setup().get();
        AccountSupport.click(check.findViewById(com.tordevia.xiangyangtravel.R.id.tv_forget_pwd));
        IdentityValidationActivity identity = AccountSupport.next(check, IdentityValidationActivity.class);
        identity.etName.setText("李四");
        identity.etIdCard.setText("11010519491231002X");
        AccountSupport.click(identity.btCommint);
        AccountSupport.await(() -> "姓名或身份证号与实名信息不符".equals(ShadowToast.getTextOfLatestToast()));

        identity.etName.setText("张三");
        AccountSupport.click(identity.btCommint);
        AccountSupport.await(() -> org.robolectric.Shadows.shadowOf(identity).peekNextStartedActivity() != null);
        AccountSupport.next(identity, UpdateLoginPwdActivity.class);
    }

    @Test
    public void aWrongOldPayPasswordIsRefused() {
        LoginActivity login = LoginActivityTest.login("13900000001", "abc12345");
        AccountSupport.await(login::isFinishing);
        checkOld("111111");
        AccountSupport.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
