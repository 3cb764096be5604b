package com.tordevia.xiangyangtravel.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.DownloadDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.UserProtocolPrivateDialog;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.ensureStarted();
    }

    /** SPUtils keeps its preferences across tests: start logged out and with the protocol unanswered. */
    @Before
    public void loggedOut() {
        UserCacheImpl.getInstance().clearUser(RuntimeEnvironment.getApplication());
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), false);
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static DownloadDialog downloadDialog(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadDialog && f.getView() != null) {
                return (DownloadDialog) f;
            }
        }
        return null;
    }

    private static int count(Fragment tab, int recyclerId) {
        RecyclerView list = tab.getView().findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static Dialog protocolDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UserProtocolPrivateDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void openingOffersTheUpdateAndKeepsHotLines() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> downloadDialog(activity) != null && UserUnloadManager.getInstance().getCSHList(activity) != null);

        TextView title = downloadDialog(activity).getView().findViewById(R.id.tv_title);
        assertEquals("发现新版本 5.0.0", title.getText().toString());
        assertEquals("0710-0000000", UserUnloadManager.getInstance().getCSHByType(activity, 1).getBusinessPhone());
        assertTrue(UserUnloadManager.getInstance().getGreyFunctions(activity).isEmpty());
    }

    @Test
    public void theProtocolAnswerIsKeptOrClosesTheApp() {
        MainActivity accepted = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog protocol = protocolDialog();
        com.tordevia.xiangyangtravel.Tap.tap(protocol.findViewById(R.id.submit));
        assertTrue(UserUnloadManager.getInstance().getProtocolPolicy(accepted));
        assertFalse(protocol.isShowing());
        assertFalse(accepted.isFinishing());

        UserUnloadManager.getInstance().setProtocolPolicy(accepted, false);
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.tordevia.xiangyangtravel.Tap.tap(protocolDialog().findViewById(R.id.cancel));
        assertFalse(UserUnloadManager.getInstance().getProtocolPolicy(refused));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void homePageShowsBannersNewsNoticesAndFunctions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.mFragmentList.get(0);
        await(() -> count(home, R.id.rclv_home_news) == 2);

        assertEquals(15, count(home, R.id.rv_home));
        assertEquals(1, count(home, R.id.rv_announcements));
        Banner banner = home.getView().findViewById(R.id.banner_home_main);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());

        com.tordevia.xiangyangtravel.Tap.tap(pages.getChildAt(0));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/qrcode", web.getStringExtra(WebViewActivity.URL_LOAD));
    }

    @Test
    public void myPageShowsTheLoggedInUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_login)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText("abc12345");
        com.tordevia.xiangyangtravel.Tap.tap(login.findViewById(R.id.bt_login_commint));
        await(login::isFinishing);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mVpContent.setCurrentItem(2);
        Fragment my = activity.mFragmentList.get(2);
        TextView balance = my.getView().findViewById(R.id.tv_user_balance);
        await(() -> balance.getText().length() > 0);

        assertEquals("出行用户", ((TextView) my.getView().findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("139****0001", ((TextView) my.getView().findViewById(R.id.tv_user_phone)).getText().toString());
        assertEquals("20.00", balance.getText().toString());
    }
}
