/*
 * Robolectric tests that drive the home page, the first fragment of MainActivity, against a
 * backend server started once per class. The tests check which activity each tap starts and what
 * URLs and scripts the web screens receive. Every test starts logged out, with location permission
 * granted and the protocol flag set, then builds a fresh MainActivity through home(). The helpers
 * tap a view and take the next started intent off the application's shadow, consuming it so later
 * checks see only newer starts. Web-screen tests reach the page's JavaScript interface, call it
 * from a separate thread as page script would, then idle the main looper so posted evaluations
 * land.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.h5tojava.NetCarJsToJava;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.XYTravelActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ConvenientActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.OnlineMallActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelMoreActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv.BusAdvActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.CardBidListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease.CarLeaseActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.CustomBusActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool.DriveSchoolActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcHomeQueryActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairHomeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteRedeemActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.simple.eventbus.EventBus;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** The home page of the main screen: its module grid, top entries, news, announcements and coupon, and the web pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        // Runs before any test builds an activity, since later tests read backend.url and expect
        // its news, notices, coupon and pages to be served.
        backend.BackendServer.ensureStarted();
    }

    @Before
    public void loggedOutWithTheProtocolAgreed() {
        // Granted up front for every test; thePagesLoadWithoutAPosition still covers the
        // no-position case because it sets no location.lat or location.lng property.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Clearing the cached user gives each test a logged-out start; tests that need a user call
        // login or signUp themselves.
        UserCacheImpl.getInstance().clearUser(app);
        UserUnloadManager.getInstance().setProtocolPolicy(app, true);
    }

    private static View home() {
        // A fresh MainActivity per call, so a home page built after login or signUp reflects the
        // new user; index 0 of mFragmentList is the fragment these tests drive.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.mFragmentList.get(0).getView();
    }

    /** The screen the last tap started (the fragment's own or, through ActivityUtils, the application's). */
    private Intent started() {
        // peek leaves the intent queued, so this line only waits; getNextStartedActivity then
        // removes it, which keeps a later started() from returning the same screen again.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private void opens(View view, Class<?> screen) {
        tap(view);
        // getComponent is null for an implicit intent, which would end the test with a
        // NullPointerException here rather than a failed comparison.
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /** The row at the position, scrolled into sight as a user would. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list scrolls
        // first and the main looper is idled to let the layout pass run before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachModuleOfTheGridIsNamedAndOpensItsScreen() {
        // The hardware, the package feature and the adapter's enabled state are all set, so any
        // NFC check met along the grid's taps sees a working reader.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        UserCentreSupport.login();
        RecyclerView grid = home().findViewById(R.id.rv_home);
        // names and screens are parallel arrays, matched by index: for example 幸运抽奖 at index 8
        // opens WebViewActivity, so a module added to one needs its entry at the same index in the
        // other.
        String[] names = {"贴卡充值", "充值查询", "优惠卡申办", "爱心卡认证", "线上商城", "定制公交", "网点查询", "积分兑换",
                "幸运抽奖", "便民襄阳", "驾校业务", "松鼠养车", "广告服务", "汽车租赁", "更多"};
        Class<?>[] screens = {NfcSwipeActivity.class, NfcHomeQueryActivity.class, CardBidListActivity.class, SenileNFCSwipeActivity.class,
                OnlineMallActivity.class, CustomBusActivity.class, NetworkPointActivity.class, InteRedeemActivity.class, WebViewActivity.class,
                ConvenientActivity.class, DriveSchoolActivity.class, RepairHomeActivity.class, BusAdvActivity.class, CarLeaseActivity.class,
                TravelMoreActivity.class};
        // Pins the grid to exactly fifteen modules, so an extra or missing module fails here
        // before any tap.
        assertEquals(names.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View module = row(grid, i);
            assertEquals(names[i], ((TextView) module.findViewById(R.id.tv_module_name)).getText().toString());
            // The tap goes to ll_module inside the row, not to the row itself, and each pass of
            // the loop consumes one started intent.
            opens(module.findViewById(R.id.ll_module), screens[i]);
        }
    }

    @Test
    public void topEntriesLeadToLoginOrToTheirScreens() {
        View loggedOut = home();
        // Logged out, the QR code, net car and mobile phone entries all lead to GatewayActivity,
        // while the supermarket and search entries open their screens without a user.
        opens(loggedOut.findViewById(R.id.layout_qrcode), GatewayActivity.class);
        opens(loggedOut.findViewById(R.id.ll_netcar), GatewayActivity.class);
        opens(loggedOut.findViewById(R.id.ll_mobile_phone), GatewayActivity.class);
        opens(loggedOut.findViewById(R.id.ll_supermarket), XYTravelActivity.class);
        opens(loggedOut.findViewById(R.id.ll_bus_query_search_all), SearchAllActivity.class);

        // The same ids are tapped again below; moving the fake clock on three seconds keeps the
        // app's repeat-tap guard from dropping those taps as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A newly signed-up user, after which the same three entries must open their own screens
        // instead of the login.
        UserCentreSupport.signUp();
        View loggedIn = home();
        opens(loggedIn.findViewById(R.id.layout_qrcode), BusQRcodeGuideActivity.class);
        opens(loggedIn.findViewById(R.id.ll_netcar), NetCarAActivity.class);
        opens(loggedIn.findViewById(R.id.ll_mobile_phone), HCEApplyActivity.class);
    }

    @Test
    public void newsAndAnnouncementsOpenTheirPagesFromTheBackend() throws Exception {
        UserCentreSupport.login();
        View home = home();
        RecyclerView news = home.findViewById(R.id.rclv_home_news);
        RecyclerView notices = home.findViewById(R.id.rv_announcements);
        // Exactly two news items from the backend, plus an adapter on the notice list, must be
        // present before any row is taken; tapping earlier would find no row.
        await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2 && notices.getAdapter() != null);
        // Every page URL below shares this base, read from the backend.url system property; the
        // assertions compare whole strings, so any change in path or query order fails them.
        String h5 = System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/";

        View first = row(news, 0);
        assertEquals("春节期间部分线路首末班时间调整。", ((TextView) first.findViewById(R.id.tv_item_news_brief)).getText().toString());
        tap(first);
        // The news row puts its message id into the URL: the first item gives messageId=1.
        assertEquals(h5 + "newmessage?messageId=1", started().getStringExtra(WebViewActivity.URL_LOAD));
        tap(row(notices, 0));
        // The notice row and tv_announcement_more both open the same notice-list URL, with no item
        // id in it.
        assertEquals(h5 + "mynewmessage?type=Android", started().getStringExtra(WebViewActivity.URL_LOAD));
        tap(home.findViewById(R.id.tv_announcement_more));
        assertEquals(h5 + "mynewmessage?type=Android", started().getStringExtra(WebViewActivity.URL_LOAD));

        tap(home.findViewById(R.id.tv_news_more));
        // The activity is built from the intent just started, so its URL_LOAD extra is what drives
        // the page load; the WebView is the first child of the webview container.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started()).setup().get();
        WebView page = (WebView) ((android.view.ViewGroup) web.findViewById(R.id.webview)).getChildAt(0);
        assertEquals(h5 + "newslist?type=Android", shadowOf(page).getLastLoadedUrl());
        // A real HTTP request to the loaded URL checks that the backend answers 200 with the
        // newslist title, so the URL is served and not only well formed.
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"newslist\":\"新闻资讯\""));
        }
    }

    @Test
    public void theCouponDialogHandsItsCouponToTheUser() {
        UserCentreSupport.signUp();
        home();
        // A new user's home page shows the coupon dialog; its receive button is found through the
        // shown dialog rather than through the home view.
        tap(UserCentreSupport.dialogWith(R.id.btn_receive).findViewById(R.id.btn_receive));

        // A second MainActivity loads the my page fresh at index 2, where the coupon count must
        // reach 1 once receiving the coupon has gone through.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView coupons = again.mFragmentList.get(2).getView().findViewById(R.id.tv_coupon);
        await(() -> "1".equals(coupons.getText().toString()));
    }

    /** Logged out, the notices give way to a welcome that leads to the login; logged in, the notices show. */
    @Test
    public void theWelcomeShowsWhenLoggedOutAndLeadsToTheLogin() {
        View loggedOut = home();
        RecyclerView news = loggedOut.findViewById(R.id.rclv_home_news);
        // Waiting for the two news items lets the page's loading settle before the welcome and the
        // notices are checked for visibility.
        await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2);
        assertTrue(UserCentreSupport.findText(loggedOut.findViewById(R.id.ll_welcome_prompt), "欢迎使用襄阳出行").isShown());
        assertFalse(loggedOut.findViewById(R.id.rv_announcements).isShown());
        opens(loggedOut.findViewById(R.id.rl_announcement), GatewayActivity.class);

        UserCentreSupport.login();
        View loggedIn = home();
        RecyclerView notices = loggedIn.findViewById(R.id.rv_announcements);
        // Logged in, the backend gives one notice, and the wait also requires the list to be shown
        // before the welcome is checked as hidden.
        await(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 1 && notices.isShown());
        assertFalse(loggedIn.findViewById(R.id.ll_welcome_prompt).isShown());
    }

    /** The page of a web screen the home page opens, once the screen has found the phone's place and set up its bridge. */
    private static WebView page(Class<? extends Activity> screen) {
        // The position lives only in these properties and only while the screen is built and
        // idled; the finally clears them even when setup throws, so no later test inherits a
        // position.
        System.setProperty("location.lat", "32.045");
        System.setProperty("location.lng", "112.142");
        try {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Idling runs what the screen posted during setup, so the bridge and its first scripts
            // are in place before the page is returned.
            shadowOf(Looper.getMainLooper()).idle();
            return (WebView) ((ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
        } finally {
            System.clearProperty("location.lat");
            System.clearProperty("location.lng");
        }
    }

    private static NetCarJsToJava bridge(WebView page) {
        // The interface is looked up under the name android; the cast fails if an object of
        // another type is registered there.
        return (NetCarJsToJava) shadowOf(page).getJavascriptInterface("android");
    }

    /** A call of the page's script: the platform makes it on its bridge thread, not the page's. */
    private static void fromPage(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        // join makes the call finish before the test goes on, so anything it posted to the main
        // looper waits for the next idle.
        bridge.join();
    }

    /** 便民襄阳's and 出行's pages ask for their header; the answer reaches the page on its own thread. */
    @Test
    public void thePagesHeaderReachesThemOnTheirThread() throws Exception {
        for (Class<? extends Activity> screen : List.of(ConvenientActivity.class, XYTravelActivity.class)) {
            WebView page = page(screen);
            fromPage(bridge(page)::setHeader);
            // Right after the bridge call nothing has been evaluated, because the answer is posted
            // to the main looper; only after the idle does the page get a header object.
            assertNull(shadowOf(page).getLastEvaluatedJavascript());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"header\":{"));
        }
    }

    /** With no position (no fix, or the permission denied) the web screens still set up their page and its bridge. */
    @Test
    public void thePagesLoadWithoutAPosition() {
        UserCentreSupport.login();
        for (Class<? extends Activity> screen : List.of(ConvenientActivity.class, NetCarAActivity.class, XYTravelActivity.class)) {
            // No location properties are set here, so each screen is built without a position and
            // must still register its bridge once idled.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(bridge(page));
        }
    }

    /** The sign the app hands a page is taken over the request the page sends: two requests, two signs. */
    @Test
    public void thePagesRequestsAreSignedOverTheirData() throws Exception {
        UserCentreSupport.login();
        for (Class<? extends Activity> screen : List.of(ConvenientActivity.class, NetCarAActivity.class, XYTravelActivity.class)) {
            WebView page = page(screen);
            NetCarJsToJava bridge = bridge(page);
            // The header is set before the first sign request, for order 1, whose evaluated script
            // must be a getSign call.
            fromPage(bridge::setHeader);
            fromPage(() -> bridge.setSign("{\"orderId\":\"1\"}"));
            shadowOf(Looper.getMainLooper()).idle();
            String first = shadowOf(page).getLastEvaluatedJavascript();
            assertTrue(first.startsWith("getSign('"));
            // A second request with a different orderId must give a different script; if the sign
            // ignored the data, order 2 would produce the same text as order 1.
            fromPage(() -> bridge.setSign("{\"orderId\":\"2\"}"));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(first, shadowOf(page).getLastEvaluatedJavascript());
        }
    }

    /** A WeChat payment that fails is told to the page that asked for it, as the other ways' failures are. */
    @Test
    public void aFailedWeChatPaymentIsToldToThePage() {
        UserCentreSupport.login();
        for (Class<? extends Activity> screen : List.of(ConvenientActivity.class, NetCarAActivity.class, XYTravelActivity.class)) {
            WebView page = page(screen);
            // The failure is posted on the app's EventBus under WECHAT_PAYS_FAIL; after idling,
            // each of the three screens must have evaluated getPay('1').
            EventBus.getDefault().post("支付失败", EventBusTags.WECHAT_PAYS_FAIL);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("getPay('1')", shadowOf(page).getLastEvaluatedJavascript());
        }
    }
}
