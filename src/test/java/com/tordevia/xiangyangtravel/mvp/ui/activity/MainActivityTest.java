/*
 * Runs MainActivity end to end against the local backend, started once for the class, and checks
 * what the user sees on opening, on each tab and in its dialogs. Requests answer on other threads,
 * so each test builds the activity and then polls with await, which idles the main looper until a
 * condition holds. The helpers find the update dialog, the protocol dialog and list sizes by
 * looking through fragments and shown dialogs. Stored preferences outlive a test, so @Before
 * resets login and protocol state, and tests that need another state set it themselves.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.manager.entity.UserGestureInfo;
import com.tordevia.xiangyangtravel.app.utils.DownloadAppUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.GestureCheckActivity;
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
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Started before any activity is built, since MainActivity sends requests as soon as it
        // opens.
        backend.BackendServer.ensureStarted();
    }

    /**
     * SPUtils keeps its preferences across tests: start logged out and with the protocol unanswered. The
     * user has let the app know the location (the bus tab asks for it).
     */
    @Before
    public void loggedOut() {
        // Granting both location permissions lets the bus tab's permission check pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        UserCacheImpl.getInstance().clearUser(RuntimeEnvironment.getApplication());
        // Setting this to false makes each new MainActivity show the protocol dialog again.
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), false);
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    static void await(BooleanSupplier condition) {
        // Ten-second deadline. Each pass delivers what other threads posted to the main looper,
        // then sleeps 20 ms to let those threads work, so the loop runs at most about 500 passes.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // await declares no checked exceptions, so the interrupt is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }

    private static DownloadDialog downloadDialog(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is not on screen, because it is either not yet created or
            // already dismissed, so it does not count. A null result therefore means no update
            // dialog is showing.
            if (f instanceof DownloadDialog && f.getView() != null) {
                return (DownloadDialog) f;
            }
        }
        return null;
    }

    private static int count(Fragment tab, int recyclerId) {
        RecyclerView list = tab.getView().findViewById(recyclerId);
        // A list whose adapter is not set yet counts as 0, so await can poll before the data
        // arrives. The tab's view must already exist.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static Dialog protocolDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The list of shown dialogs keeps dialogs after they close, so only one that is still
            // showing counts.
            if (dialog instanceof UserProtocolPrivateDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void openingOffersTheUpdateAndKeepsHotLines() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both startup results: the update check that opens the dialog, and the hot line
        // list stored in preferences.
        await(() -> downloadDialog(activity) != null && UserUnloadManager.getInstance().getCSHList(activity) != null);

        TextView title = downloadDialog(activity).getView().findViewById(R.id.tv_title);
        // The version in the title comes from the backend's update answer.
        assertEquals("发现新版本 5.0.0", title.getText().toString());
        // Type 1 picks one hot line out of the stored list.
        assertEquals("0710-0000000", UserUnloadManager.getInstance().getCSHByType(activity, 1).getBusinessPhone());
        assertTrue(UserUnloadManager.getInstance().getGreyFunctions(activity).isEmpty());
    }

    @Test
    public void theProtocolAnswerIsKeptOrClosesTheApp() {
        MainActivity accepted = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog protocol = protocolDialog();
        // Tapping submit stores the acceptance and closes the dialog; the activity stays open.
        com.tordevia.xiangyangtravel.Tap.tap(protocol.findViewById(R.id.submit));
        assertTrue(UserUnloadManager.getInstance().getProtocolPolicy(accepted));
        assertFalse(protocol.isShowing());
        assertFalse(accepted.isFinishing());

        // Resets the answer to unanswered, so the next activity shows the dialog again.
        UserUnloadManager.getInstance().setProtocolPolicy(accepted, false);
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.tordevia.xiangyangtravel.Tap.tap(protocolDialog().findViewById(R.id.cancel));
        assertFalse(UserUnloadManager.getInstance().getProtocolPolicy(refused));
        // Refusing leaves the stored answer false and finishes the activity.
        assertTrue(refused.isFinishing());
    }

    @Test
    public void homePageShowsBannersNewsNoticesAndFunctions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.mFragmentList.get(0);
        // The news list reaching its 2 items marks that the home requests have answered; the other
        // lists are read once it holds.
        await(() -> count(home, R.id.rclv_home_news) == 2);

        assertEquals(15, count(home, R.id.rv_home));
        assertEquals(1, count(home, R.id.rv_announcements));
        Banner banner = home.getView().findViewById(R.id.banner_home_main);
        // The banner's first child is its ViewPager, and a single page means one banner came back.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());

        com.tordevia.xiangyangtravel.Tap.tap(pages.getChildAt(0));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The banner's link is the address from the backend.url property followed by the page
        // path.
        assertEquals(System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/qrcode", web.getStringExtra(WebViewActivity.URL_LOAD));
    }

    @Test
    public void myPageShowsTheLoggedInUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_login)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText("abc12345");
        // Logs in through LoginActivity against the backend, so the stored user carries the
        // backend's token; the activity finishes on success.
        com.tordevia.xiangyangtravel.Tap.tap(login.findViewById(R.id.bt_login_commint));
        await(login::isFinishing);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 of the content pager is the user's page.
        activity.mVpContent.setCurrentItem(2);
        Fragment my = activity.mFragmentList.get(2);
        TextView balance = my.getView().findViewById(R.id.tv_user_balance);
        // The balance arrives by request, so non-empty text marks that the answer came in.
        await(() -> balance.getText().length() > 0);

        assertEquals("出行用户", ((TextView) my.getView().findViewById(R.id.tv_user_name)).getText().toString());
        // The phone number 13900000001 shows its first three and last four digits with four
        // asterisks between them.
        assertEquals("139****0001", ((TextView) my.getView().findViewById(R.id.tv_user_phone)).getText().toString());
        assertEquals("20.00", balance.getText().toString());
    }

    @Test
    public void theUpdateIsCancelledOrDownloadedWithItsProgress() {
        MainActivity cancelled = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> downloadDialog(cancelled) != null);
        // The negative button dismisses the update dialog, after which downloadDialog finds none.
        tap(downloadDialog(cancelled).getView().findViewById(R.id.tv_negative));
        assertEquals(null, downloadDialog(cancelled));

        MainActivity updating = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> downloadDialog(updating) != null);
        tap(downloadDialog(updating).getView().findViewById(R.id.tv_positive));
        DownloadManager downloads = (DownloadManager) updating.getSystemService(Context.DOWNLOAD_SERVICE);
        // The app keeps the id DownloadManager gave its request, and the test uses that id to look
        // up the queued request.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(DownloadAppUtils.downloadUpdateApkId));
        assertEquals(System.getProperty("backend.url") + "/download/app.apk", request.getUri().toString());
        request.setStatus(DownloadManager.STATUS_RUNNING);
        request.setTotalSize(1000);
        // Status running with 400 of 1000 bytes, so the progress bar should read 400 * 100 / 1000
        // = 40.
        request.setBytesSoFar(400);
        // One second of main-looper time lets the app's delayed progress check read the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // dialogWith finds the shown dialog that holds the progress bar.
        ProgressBar progress = UserCentreSupport.dialogWith(R.id.regularprogressbar).findViewById(R.id.regularprogressbar);
        assertEquals(40, progress.getProgress());
    }

    @Test
    public void aSetGestureIsAskedForOnOpening() {
        // signUp gives a logged-in user, and the gesture is stored under that user's id.
        User user = UserCentreSupport.signUp();
        UserGestureInfo gesture = new UserGestureInfo();
        gesture.setUid(user.getUserId());
        gesture.setGesture("0125");
        gesture.setSet(true);
        UserUnloadManager.getInstance().setGestureLogin(RuntimeEnvironment.getApplication(), gesture);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The gesture check starts as soon as the activity is set up, before the user does
        // anything.
        assertEquals(GestureCheckActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginIsToldAndLeadsToTheLogin() {
        User user = UserCentreSupport.signUp();
        // The user is saved again with a token that the backend treats as expired, as the alert
        // checked below shows.
        user.setToken("expired");
        UserCacheImpl.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        // The protocol is already accepted, so its dialog does not come up and dialogWith finds
        // the expiry alert.
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog alert = UserCentreSupport.dialogWith(R.id.submit);
        assertEquals("登录信息已过期，请重新登录", ((TextView) alert.findViewById(R.id.content)).getText().toString());
        tap(alert.findViewById(R.id.submit));
        // Confirming the alert sends the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only warns with a toast; the activity stays open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A second back press, with no time passing since the first, finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNearbyStationIsReachedWithAnInstalledMapApp() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing the map app's package makes it the only map choice the app finds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        // The lat and lng properties set the location for this test; the finally block clears them
        // so no later test sees them.
        System.setProperty("location.lat", "32.045");
        System.setProperty("location.lng", "112.142");
        try {
            UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Child 1 of the bottom bar is the bus tab, which lists nearby stations.
            tap(activity.mBottomBarLayout.getChildAt(1));
            RecyclerView stations = activity.findViewById(R.id.rv_near_by_station_main);
            // Waits for the station data and for the first row to be laid out, since the tap needs
            // that row's view.
            await(() -> stations.getAdapter() != null && !((BaseQuickAdapter<?, ?>) stations.getAdapter()).getData().isEmpty()
                    && stations.findViewHolderForAdapterPosition(0) != null);
            tap(stations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_near_by_img));
            Dialog choose = UserCentreSupport.dialogWith(R.id.tv_gaodemap_dialog);
            // Only the installed map app's option is shown in the chooser.
            assertFalse(choose.findViewById(R.id.tv_baidumap_dialog).isShown());
            tap(choose.findViewById(R.id.tv_gaodemap_dialog));

            Intent navigate = shadowOf(activity).getNextStartedActivity();
            // The navigation intent is aimed at the map app's package, with the station's name as
            // the destination in the dname query parameter.
            assertEquals("com.autonavi.minimap", navigate.getPackage());
            Uri plan = navigate.getData();
            assertEquals("人民广场", plan.getQueryParameter("dname"));
        } finally {
            System.clearProperty("location.lat");
            System.clearProperty("location.lng");
        }
    }
}
