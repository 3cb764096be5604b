/*
 * Robolectric tests of the in-app web screen and of the screens that lead to it. WebViewActivity
 * takes its address from the URL_LOAD extra. Its WebView is the first child of the R.id.webview
 * container. For the app's own pages it registers a JsToJava object as "android", whose methods
 * the tests call in the page's place. Tests for the privacy dialog, registration, account
 * cancellation, line correction and ride-code guide tap through those screens, then use `opened`
 * to check that a web screen was started on the backend host with the expected hash route. Back
 * handling, link hand-off and the no-network panel are driven by calling the page's WebViewClient
 * directly.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Layout;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.h5tojava.JsToJava;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.RegisterActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.CancelApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.SecurityAccountActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.SttingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.ensureStarted();
    }

    /** The page loads with the JavaScript bridge "android"; the page's calls answer through it. */
    @Test
    public void thePageTalksToTheAppThroughItsBridge() {
        // Starts with no signed-in user. The static order and line in ContextUtils are cleared as
        // well, since the header the page gets can carry them, as the correction-page test shows.
        UserCacheImpl.getInstance().clearUser(RuntimeEnvironment.getApplication());
        ContextUtils.setOrderId(null); // no order or bus line handed on by an earlier test's screens
        ContextUtils.putBusLineNO(null);
        String url = System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/newslist?type=Android";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra(WebViewActivity.URL_LOAD, url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
        // The page is the container's first child, not a view with an id of its own.
        WebView page = (WebView) ((android.view.ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The object the activity registered under "android"; calling it here stands in for the
        // page's script.
        JsToJava bridge = (JsToJava) shadowOf(page).getJavascriptInterface("android");

        // setHeader answers by loading a "javascript:getHead(...)" URL carrying the header JSON.
        // The looper is idled first, so any posted load has run before the last loaded URL is
        // read.
        bridge.setHeader();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:getHead('{\"header\":{"));

        // A login request from the page starts the gateway screen.
        bridge.login();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GatewayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // goBack with "1" closes the web screen.
        bridge.goBack("1");
        assertTrue(activity.isFinishing());
    }

    private static WebViewActivity open(Intent start) {
        // Points the given intent at WebViewActivity, so callers pass only extras, or an intent
        // returned by `opened`, and builds it through setup().
        return Robolectric.buildActivity(WebViewActivity.class, start.setClass(RuntimeEnvironment.getApplication(), WebViewActivity.class)).setup().get();
    }

    private static WebView page(WebViewActivity activity) {
        return (WebView) ((android.view.ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
    }

    /** The screen the app started last is the web page on the backend setting's host, keeping the page's path. */
    private static Intent opened(String page) {
        // Takes the next started intent recorded for the application, so successive calls check
        // launches in order. The intent is returned so callers can read more extras or open it.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/" + page, web.getStringExtra(WebViewActivity.URL_LOAD));
        return web;
    }

    @Test
    public void thePrivacyDialogsLinksOpenTheirPages() {
        UserCacheImpl.getInstance().clearUser(RuntimeEnvironment.getApplication());
        // Marks the privacy policy as not yet accepted, so building MainActivity brings up the
        // privacy dialog found below by its agreement link.
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = UserCentreSupport.dialogWith(R.id.tv_user_protocol);
        tap(privacy.findViewById(R.id.tv_user_protocol));
        opened("agreement?type=Android");
        tap(privacy.findViewById(R.id.tv_private_policy));
        opened("privacyPolicy?type=Android");
        // Opening either page leaves the dialog showing; the user still has to answer it.
        assertTrue(privacy.isShowing());
        // The first fragment's news list keeps loading behind the dialog; the test waits until it
        // holds the backend's two items.
        RecyclerView news = main.mFragmentList.get(0).getView().findViewById(R.id.rclv_home_news);
        await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2);
    }

    /** The agreement's title in the registration form is a link: a finger on it opens the page. */
    @Test
    public void theRegistrationAgreementOpensItsPage() {
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        // Register is reached from the gateway screen; next() yields the RegisterActivity it
        // started.
        tap(gateway.tvRegister);
        TextView agreement = next(gateway, RegisterActivity.class).tvAgreement;
        Layout text = agreement.getLayout();
        float link = text.getPrimaryHorizontal(agreement.getText().toString().indexOf('《'));
        BusQueryTestSupport.touch(agreement, (link + text.getLineRight(0)) / 2, agreement.getHeight() / 2f);
        opened("agreement?type=Android");
    }

    @Test
    public void theCancellationProtocolOpensItsPage() {
        // Signs up a fresh account, then walks settings, account security and the cancellation
        // application, each screen taken with next().
        UserCentreSupport.signUp();
        SttingActivity settings = Robolectric.buildActivity(SttingActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_account_security));
        SecurityAccountActivity security = next(settings, SecurityAccountActivity.class);
        tap(security.findViewById(R.id.ll_account_cancel));
        tap(next(security, CancelApplyActivity.class).findViewById(R.id.tv_cancel_protocol));
        opened("cancellation?type=Android");
    }

    /** The line's 纠错 page opens and is told the line through the bridge. */
    @Test
    public void theLinesCorrectionPageIsToldTheLine() {
        // Clears any order left in ContextUtils before the line screen opens.
        ContextUtils.setOrderId(null);
        Intent line = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class).putExtra("key_bus_line_no", "1")
                .putExtra("key_bus_line_name", "1路").putExtra("key_bus_line_now_station", "火车站").putExtra("key_bus_line_direction", "0");
        BusLineDetailActivity detail = Robolectric.buildActivity(BusLineDetailActivity.class, line).setup().get();
        RecyclerView stations = detail.findViewById(R.id.rv_bus_line_detail_stations);
        await(() -> stations.getAdapter().getItemCount() == 5);
        tap(detail.findViewById(R.id.cb_bus_line_detail_do_error_correction));
        // The intent `opened` returns is built into a real WebViewActivity, so the correction page
        // gets its bridge.
        WebView page = page(open(opened("problem?type=Android")));
        ((JsToJava) shadowOf(page).getJavascriptInterface("android")).setHeader();
        shadowOf(Looper.getMainLooper()).idle();
        // The header answer carries the line under "datas" as {"lineName":"1路"}, the name given to
        // the line screen.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("\"datas\":{\"lineName\":\"1路\"}"));
    }

    /** The guide's text is a page of its own: its two links call the app, which opens each agreement. */
    @Test
    public void theRideCodeGuidesAgreementsOpenTheirPages() {
        UserCentreSupport.login();
        // The guide's own WebView, wvPrompt, registers a busCodeJS object as "android"; its two
        // methods stand for the two links in the guide's text.
        BusQRcodeGuideActivity guide = Robolectric.buildActivity(BusQRcodeGuideActivity.class).setup().get();
        BusQRcodeGuideActivity.busCodeJS links = (BusQRcodeGuideActivity.busCodeJS) shadowOf(guide.wvPrompt).getJavascriptInterface("android");
        links.onUserAgreement();
        // Each agreement opens on its own route with a title in URL_TITLE; route and title are
        // checked together.
        assertEquals("账户协议", opened("cloudaccount?type=Android").getStringExtra(WebViewActivity.URL_TITLE));
        links.onBusCodeAgreement();
        assertEquals("乘车协议", opened("caryards?type=Android").getStringExtra(WebViewActivity.URL_TITLE));
    }

    /**
     * 返回 steps back within the page, then closes it; from the start advert it opens the main screen. A link
     * inside a page is handed on to the phone (the code hands on every link).
     */
    @Test
    public void backStepsThroughThePageAndLinksAreHandedOn() {
        String url = System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/newslist?type=Android";
        WebViewActivity activity = open(new Intent().putExtra(WebViewActivity.URL_LOAD, url));
        WebView page = page(activity);
        Uri link = Uri.parse(System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/newmessage?messageId=1");
        // A link tapped in the page: the engine asks the page's client what to do with it.
        WebResourceRequest tapped = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> link);
        // The proxy answers every method, getUrl included, with the link. A true result means the
        // page does not load the link itself; the activity starts a view intent for it instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tapped));
        Intent handedOn = shadowOf(activity).getNextStartedActivity();
        // Handed on as ACTION_VIEW with the link as the intent's data, so another app on the phone
        // opens it.
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals(link, handedOn.getData());

        // The page moves on within itself (the platform keeps the shown page through clearHistory; Robolectric's drops it).
        shadowOf(page).pushEntryToHistory(url);
        shadowOf(page).pushEntryToHistory(link.toString());
        // With two history entries the first 返回 calls goBack once and the screen stays open.
        tap(activity.tvBack);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The second 返回 finds no page to go back to and closes the screen.
        tap(activity.tvBack);
        assertTrue(activity.isFinishing());

        // A page opened with "type" "advertising" returns to the main screen on 返回.
        WebViewActivity advert = open(new Intent().putExtra(WebViewActivity.URL_LOAD, url).putExtra("type", "advertising"));
        tap(advert.tvBack);
        assertEquals(MainActivity.class.getName(), shadowOf(advert).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page of another site (an advert's own link) opens without the app's bridge. */
    @Test
    public void aPageOfAnotherSiteOpensWithoutTheBridge() {
        // Not on the backend host, so no "android" interface is added to the page.
        String url = "https://www.example.com/advert.html";
        WebView page = page(open(new Intent().putExtra(WebViewActivity.URL_LOAD, url)));
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(page).getJavascriptInterface("android"));
    }

    /** A page that failed to load shows the no-network panel; a page that loads after it (going back) is shown again. */
    @Test
    public void aPageLoadedAfterAFailedOneIsShown() {
        String url = System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/newslist?type=Android";
        WebViewActivity activity = open(new Intent().putExtra(WebViewActivity.URL_LOAD, url));
        WebView page = page(activity);
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        Uri failing = Uri.parse(System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/newmessage?messageId=1");
        // isForMainFrame answers true and every other call, getUrl included, answers the failing
        // link. The error thus concerns the whole page, not one of its resources.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> "isForMainFrame".equals(method.getName()) ? (Object) true : failing);
        client.onReceivedError(page, request, new android.webkit.WebResourceError() {
            @Override
            public int getErrorCode() {
                return android.webkit.WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        // Finishing the failed address after the error shows the no-network panel.
        client.onPageFinished(page, failing.toString());
        assertEquals(android.view.View.VISIBLE, activity.llNoNet.getVisibility());

        // A later page that finishes loading hides the panel again; the earlier failure does not
        // keep it up.
        client.onPageFinished(page, url);
        assertEquals(android.view.View.GONE, activity.llNoNet.getVisibility());
    }
}
