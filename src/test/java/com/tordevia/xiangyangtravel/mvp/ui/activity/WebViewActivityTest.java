package com.tordevia.xiangyangtravel.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.h5tojava.JsToJava;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.ensureStarted();
    }

    /** The page loads with the JavaScript bridge "android"; the page's calls answer through it. */
    @Test
    public void thePageTalksToTheAppThroughItsBridge() {
        UserCacheImpl.getInstance().clearUser(RuntimeEnvironment.getApplication());
        ContextUtils.setOrderId(null); // no order or bus line handed on by an earlier test's screens
        ContextUtils.putBusLineNO(null);
        String url = System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/newslist?type=Android";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra(WebViewActivity.URL_LOAD, url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
        WebView page = (WebView) ((android.view.ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        JsToJava bridge = (JsToJava) shadowOf(page).getJavascriptInterface("android");

        bridge.setHeader();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:getHead('{\"header\":{"));

        bridge.login();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GatewayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bridge.goBack("1");
        assertTrue(activity.isFinishing());
    }
}
