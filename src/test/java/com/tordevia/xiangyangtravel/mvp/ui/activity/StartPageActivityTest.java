/*
 * Robolectric tests of the launch screen, each run against the backend server. With
 * "is_first_launch" true in the "tft_settings" preferences, it goes straight to the guide.
 * Otherwise it shows the start advert with a count-down. It then moves to the main screen when the
 * count-down runs out or is tapped, or opens the advert's web page when the banner is tapped. The
 * flag is written before each activity is built, since that choice follows from it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseApplication;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    /**
     * Runs once before the class's tests; the advert and the link checked below come from this
     * server, whose address is in the "backend.url" property.
     */
    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.ensureStarted();
    }

    /** The launcher's permission list is emptied in this tree: nothing to ask, it goes on at once. */
    private static StartPageActivity start() {
        return Robolectric.buildActivity(StartPageActivity.class).setup().get();
    }

    /** Waits for the start advert and its count-down, returning the count-down (it skips). */
    private static View advertShown(StartPageActivity activity) {
        // Polls for up to 10 seconds of wall-clock time, moving the main looper on 20 ms of
        // virtual time per step. It stops once the count-down view gets a click listener, the sign
        // that the advert is up. If that never happens, the visibility check below fails instead
        // of the loop hanging.
        long end = System.currentTimeMillis() + 10000;
        View skip = activity.findViewById(R.id.ad_count_view);
        while (!skip.hasOnClickListeners() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(View.VISIBLE, skip.getVisibility());
        return skip;
    }

    @Test
    public void showsTheStartAdvertThenOpensTheMainScreen() {
        // Checks that Robolectric built the library's BaseApplication itself as the application,
        // not some subclass.
        assertEquals(BaseApplication.class, RuntimeEnvironment.getApplication().getClass());
        SPUtils.getInstance("tft_settings").put("is_first_launch", false);
        StartPageActivity activity = start();

        advertShown(activity);
        // No tap this time: four seconds of looper time let the count-down run out on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The start page finishes itself after handing on, so it is not left behind the next
        // screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAdvertIsSkippedOrOpensItsLink() {
        SPUtils.getInstance("tft_settings").put("is_first_launch", false);
        // Two launches in one test: the first is skipped by tapping the count-down, the second
        // taps the banner instead.
        StartPageActivity skipped = start();
        tap(advertShown(skipped));
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skipped.isFinishing());

        StartPageActivity tapped = start();
        advertShown(tapped);
        // The banner pager's first child is the advert page; tapping it starts the web screen with
        // the advertising link and finishes the start page.
        tap(((ViewGroup) tapped.findViewById(R.id.banner_view_pager)).getChildAt(0));
        Intent web = shadowOf(tapped).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/advertisings?type=android", web.getStringExtra(WebViewActivity.URL_LOAD));
        assertTrue(tapped.isFinishing());
    }

    @Test
    public void firstLaunchOpensTheGuide() {
        SPUtils.getInstance("tft_settings").put("is_first_launch", true);
        // With the flag true there is no advert to wait for: the guide's intent is already
        // recorded once setup returns.
        StartPageActivity activity = start();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
