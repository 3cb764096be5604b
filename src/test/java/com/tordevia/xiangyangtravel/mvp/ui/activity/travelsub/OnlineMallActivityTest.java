/*
 * Opens OnlineMallActivity against the shared backend and checks that the WebView inside its
 * webview container loads the mall page under the backend.url address.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.tordevia.xiangyangtravel.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineMallActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** The mall opens the shop address the backend names. */
    @Test
    public void mallPageIsLoaded() {
        OnlineMallActivity mall = Robolectric.buildActivity(OnlineMallActivity.class).setup().get();
        // The WebView is the container's first child, not the view with that id itself.
        WebView page = (WebView) ((ViewGroup) mall.findViewById(R.id.webview)).getChildAt(0);
        // The URL is set after the screen's own work, so it is awaited before it is compared.
        TravelTestSupport.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The expected address is the backend.url system property followed by the mall path.
        assertEquals(System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/mall", shadowOf(page).getLastLoadedUrl());
    }
}
