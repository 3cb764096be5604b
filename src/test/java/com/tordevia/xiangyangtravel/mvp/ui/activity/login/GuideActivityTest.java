/*
 * Drives the guide screen under Robolectric against the shared backend. The start button must stay
 * hidden on the first page, show once the pager reaches index 2, and lead to MainActivity when
 * tapped.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before the class's tests, so every activity built below finds the backend
        // already up.
        AccountSupport.startBackend();
    }

    @Test
    public void theLastPageStartsTheApp() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(View.GONE, guide.guideIbStart.getVisibility());
        // Index 2 is taken as the last page, and the button is expected to turn VISIBLE only
        // there.
        guide.guideVp.setCurrentItem(2);

        assertEquals(View.VISIBLE, guide.guideIbStart.getVisibility());
        AccountSupport.click(guide.guideIbStart);
        AccountSupport.next(guide, MainActivity.class);
    }
}
