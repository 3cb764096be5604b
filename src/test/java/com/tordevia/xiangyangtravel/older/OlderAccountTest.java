/*
 * Robolectric tests cover the older login, registration and feedback screens against the test
 * backend. Before every test, setUp starts the backend, calls OlderVersion.fresh() and fixes the
 * location at 32.04, 112.15. login() fills the phone and password fields of LoginActivity and taps
 * the login button. Outcomes are read from the IS_LOGIN preference, from the user number in
 * LoginDao or RegisterDao, or from the latest toast. Results that depend on a server reply are
 * awaited with waitFor, while the local phone-length check is asserted straight after the tap.
 */
package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.LoginActivity;
import com.tordevia.xiangyangtravel.activity.RegisterActivity;
import com.tordevia.xiangyangtravel.activity.setting.AdviceActivity;
import com.tordevia.xiangyangtravel.dao.helper.LoginDao;
import com.tordevia.xiangyangtravel.dao.helper.RegisterDao;
import com.tordevia.xiangyangtravel.utils.CryptValiUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OlderAccountTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.ensureStarted();
        OlderVersion.fresh();
        // The location is set in setUp, so every screen built in a test sees the same coordinates.
        OlderVersion.locatedAt(32.04, 112.15);
    }

    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phon_et)).setText(phone);
        ((EditText) activity.findViewById(R.id.ps_ev)).setText(password);
        com.tordevia.xiangyangtravel.Tap.tap(activity.findViewById(R.id.login_btn));
        return activity;
    }

    @Test
    public void logInWithTheSeededAccount() throws Exception {
        // Logs in with the seeded account, which every successful login here uses.
        LoginActivity activity = login("13900000001", "abc12345");
        // The wait for IS_LOGIN comes first; only then is the user number in LoginDao expected to
        // be greater than zero.
        waitFor(() -> PreferencesUtils.getBoolean(activity, "IS_LOGIN"));
        assertTrue(new LoginDao().getUserNo().getUserNo() > 0);
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        login("13900000001", "wrong123");
        // Unlike the phone-length case, the refusal toast is awaited rather than read straight
        // after the tap, since it comes only once the login request has been answered.
        waitFor(() -> "用户名或密码有误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPhoneNumberMustHaveElevenDigits() {
        login("1390000", "abc12345");
        // A seven-digit number is refused before any request, so the toast is asserted immediately
        // with no wait.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendAdvice() throws Exception {
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.advice_et_content)).setText("车站加个座椅");
        ((EditText) activity.findViewById(R.id.advice_et_contact)).setText("13900000001");
        com.tordevia.xiangyangtravel.Tap.tap(activity.findViewById(R.id.advice_send));
        // Sending advice is judged only by the thank-you toast, which is awaited because it
        // follows the send request.
        waitFor(() -> "非常感谢您给我们提供宝贵意见".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerWithTheTextedCode() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // This number differs from the seeded login number, so the registration uses a phone other
        // than the existing account's.
        String phone = "13900000077";
        ((EditText) activity.findViewById(R.id.phon_et)).setText(phone);
        // After the code button is tapped, the test polls BackendServer.lastVerificationCode for
        // this phone until it is non-null, then types that code into mes_ev.
        com.tordevia.xiangyangtravel.Tap.tap(activity.findViewById(R.id.mes_btn));
        waitFor(() -> BackendServer.lastVerificationCode(phone) != null);
        ((EditText) activity.findViewById(R.id.mes_ev)).setText(BackendServer.lastVerificationCode(phone));
        ((EditText) activity.findViewById(R.id.ps_ev)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.confirm_ps_ev)).setText("abc12345");
        // The agreement box is ticked before the register tap; success is seen only as RegisterDao
        // holding a current user number.
        com.tordevia.xiangyangtravel.Tap.tap(activity.findViewById(R.id.agreement_checkbox));
        com.tordevia.xiangyangtravel.Tap.tap(activity.findViewById(R.id.registeractivity_register_btn));
        waitFor(() -> new RegisterDao().getCurrentRegisterUserno() != null);
    }

    @Test
    public void logInWithANewPasswordAfterAnOldOneWasSaved() throws Exception {
        // An MD5 of a different password is stored under USER_PASS first, so the login with the
        // typed password must still succeed over the stale saved hash.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "USER_PASS", CryptValiUtil.getMD5("old12345"));
        LoginActivity activity = login("13900000001", "abc12345");
        waitFor(() -> PreferencesUtils.getBoolean(activity, "IS_LOGIN"));
    }
}
