package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.tab;
import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.activity.ForgetPasswordActivity;
import com.tordevia.xiangyangtravel.activity.LoginActivity;
import com.tordevia.xiangyangtravel.activity.SettingActivity;
import com.tordevia.xiangyangtravel.activity.UserMessageActivity;
import com.tordevia.xiangyangtravel.activity.WelcomeActivity;
import com.tordevia.xiangyangtravel.activity.setting.AboutActivity;
import com.tordevia.xiangyangtravel.activity.setting.NoticeActivity;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import cn.bingoogolapple.bgabanner.BGABanner;

/** The older version's settings tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class OlderSettingsTest {

    private SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        BackendServer.ensureStarted();
        OlderVersion.fresh();
    }

    private void openSettings() {
        settings = tab(OlderVersion.main(), R.id.main_tab_setting, "setting");
    }

    /** Taps a row of the settings tab and opens the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> screen) {
        Tap.tap(settings.findViewById(row));
        return OlderVersion.opened(screen);
    }

    @Test
    public void chooseTheRefreshFrequency() throws Exception {
        openSettings();
        Tap.tap(settings.findViewById(R.id.more_rl_set));
        OlderVersion.pause();
        OlderVersion.tapRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        assertEquals("20秒", ((TextView) settings.findViewById(R.id.set_tv_flush)).getText().toString());
        assertEquals(20000, PreferencesUtils.getInt(settings, "SPEED"));
    }

    @Test
    public void readThenDeleteTheNotices() throws Exception {
        openSettings();
        NoticeActivity notices = open(R.id.more_rl_notice, NoticeActivity.class);
        ListView list = notices.findViewById(R.id.notice_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        OlderVersion.pause();
        Tap.tap(notices.findViewById(R.id.notice_bt));
        OlderVersion.pause();
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("暂无新的公告信息", ((TextView) notices.findViewById(R.id.notice_msg)).getText().toString());
    }

    @Test
    public void helpShowsTheFeatureTips() throws Exception {
        openSettings();
        WelcomeActivity tips = open(R.id.more_rl_userHelp, WelcomeActivity.class);
        assertEquals(5, ((BGABanner) tips.findViewById(R.id.banner_splash_pager)).getAdapter().getCount());
    }

    @Test
    public void shareCopiesTheLogoIntoAnExistingFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "bustea");
        folder.mkdirs();
        openSettings();
        Tap.tap(settings.findViewById(R.id.more_rl_share));
        assertTrue(new File(folder, "logo120.png").length() > 0);
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() throws Exception {
        openSettings();
        AboutActivity about = open(R.id.more_rl_aboutUs, AboutActivity.class);
        assertNotNull(OlderVersion.find(about.getWindow().getDecorView(), "襄阳出行"));
        assertNotNull(OlderVersion.find(about.getWindow().getDecorView(), "当前版本 V1.0"));
    }

    @Test
    public void logOutFromTheAccountScreen() throws Exception {
        OlderVersion.locatedAt(32.04, 112.15);
        OlderVersion.logIn();
        openSettings();
        UserMessageActivity account = open(R.id.image, UserMessageActivity.class);
        Tap.tap(account.findViewById(R.id.ll_exit));
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferencesUtils.getBoolean(account, "IS_LOGIN", false));
    }

    @Test
    public void setANewPasswordWithATextedCode() throws Exception {
        OlderVersion.locatedAt(32.04, 112.15);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Tap.tap(login.findViewById(R.id.forgot_tv));
        ForgetPasswordActivity forgot = OlderVersion.opened(ForgetPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.phon_et_fotgot)).setText("13900000001");
        String code = AccountSupport.requestCode("13900000001", () -> Tap.tap(forgot.findViewById(R.id.mes_btn_fotgot)));
        ((EditText) forgot.findViewById(R.id.mes_ev_fotgot)).setText(code);
        ((EditText) forgot.findViewById(R.id.ps_ev_fotgot)).setText("abc12345");
        ((EditText) forgot.findViewById(R.id.confirm_ps_ev_fotgot)).setText("abc12345");
        Tap.tap(forgot.findViewById(R.id.btn_fotgot));
        String done = forgot.getString(R.string.success_psw);
        waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    }
}
