/*
 * Robolectric tests for the my page, the third fragment of MainActivity, reached by tapping the
 * third bottom-bar child, run against the shared backend. ENTRIES and SCREENS are parallel arrays:
 * the view id at index i must start the activity at index i once logged in. opened() taps, takes
 * exactly one started intent and fails if a second is queued. Each test begins logged out, with
 * location permissions, the protocol flag and a reset repeat-tap guard, then logs in as a plain
 * user or as a driver account to check what the page shows.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayRedeemActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.AboutUsActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCouponActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserDetailsActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address.AddressManagerActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteSignInActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceHomeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.SttingActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.DriverRouteActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.ToolsBoxActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The my page of the main screen: each entry opens its screen once, or the login while logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * Twelve ids in the same order as SCREENS; the login check below relies on help and about us
     * being the last two, so reordering means changing its i < 10 bound too.
     */
    private static final int[] ENTRIES = {R.id.tv_title_more, R.id.ll_user_detail, R.id.ll_my_message, R.id.ll_integral_check,
            R.id.layout_coupon, R.id.ll_elect_redeem, R.id.ll_elect_invoice, R.id.ll_address_manager, R.id.ll_user_balance,
            R.id.ll_my_detail, R.id.ll_help_info, R.id.ll_about_us};
    /**
     * WebViewActivity appears twice, for the message and help entries, and since only class names
     * are compared, the two can't be told apart by URL here.
     */
    private static final Class<?>[] SCREENS = {SttingActivity.class, UserDetailsActivity.class, WebViewActivity.class,
            InteSignInActivity.class, UserCouponActivity.class, OneWayRedeemActivity.class, InvoiceHomeActivity.class,
            AddressManagerActivity.class, OnlineAccountActivity.class, AccountListActivity.class, WebViewActivity.class, AboutUsActivity.class};
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.ensureStarted();
    }

    @Before
    public void loggedOutWithTheProtocolAgreed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        UserCacheImpl.getInstance().clearUser(app);
        UserUnloadManager.getInstance().setProtocolPolicy(app, true);
        // The app drops a second tap on an id within a second: an earlier test's tap on 设置 is not this user's.
        ReflectionHelpers.setStaticField(ButtonRepeatUtils.class, "lastButtonId", -1);
    }

    /** The main screen with its "我的" tab chosen. */
    private static View myPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the bottom bar must move the pager to page 2; asserting it here fails early
        // if the tab order changes.
        tap(main.mBottomBarLayout.getChildAt(2));
        assertEquals(2, main.mVpContent.getCurrentItem());
        return main.mFragmentList.get(2).getView();
    }

    private String opened(View entry) {
        tap(entry);
        // After the first start is taken, a second getNextStartedActivity must be null, so a
        // screen started twice by one tap fails with "opened twice".
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        String screen = shadowOf(app).getNextStartedActivity().getComponent().getClassName();
        assertNull("opened twice", shadowOf(app).getNextStartedActivity());
        return screen;
    }

    @Test
    public void eachEntryOpensItsScreenOnceOrTheLogin() {
        View loggedOut = myPage();
        for (int i = 0; i < ENTRIES.length; i++) {
            // All but help and about us (the last two) ask for the login first.
            assertEquals((i < 10 ? GatewayActivity.class : SCREENS[i]).getName(), opened(loggedOut.findViewById(ENTRIES[i])));
        }

        // The logged-in loop taps the same ids again, so the fake clock is moved past the
        // one-second repeat guard first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        UserCentreSupport.login();
        View loggedIn = myPage();
        for (int i = 0; i < ENTRIES.length; i++) {
            assertEquals(SCREENS[i].getName(), opened(loggedIn.findViewById(ENTRIES[i])));
        }
    }

    /** The staff-only tool box: hidden for a plain user, shown for the driver (userType 1), whose route code it opens. */
    @Test
    public void toolBoxShowsForTheDriverAndOpensTheRouteCode() {
        UserCentreSupport.login();
        View plain = myPage();
        // The integral text must be filled before ll_tools is checked as hidden; checking earlier
        // could pass only because the user data had not loaded yet.
        await(() -> ((TextView) plain.findViewById(R.id.tv_user_integral)).length() > 0);
        assertFalse(plain.findViewById(R.id.ll_tools).isShown());

        // Logs in the driver account by its phone number; the tap below reaches ll_tools without
        // waiting for it to be shown.
        TravelTestSupport.login(app, "13900000009");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.mBottomBarLayout.getChildAt(2));
        tap(main.mFragmentList.get(2).getView().findViewById(R.id.ll_tools));
        ToolsBoxActivity tools = UserCentreSupport.next(main, ToolsBoxActivity.class);
        tap(tools.findViewById(R.id.ll_driver_route));
        // Each screen is taken as the next started activity of the given class, and the driver's
        // name must then arrive for this account.
        DriverRouteActivity driver = UserCentreSupport.next(tools, DriverRouteActivity.class);
        TextView name = driver.findViewById(R.id.tv_driver_name);
        await(() -> "王师傅".equals(name.getText().toString()));
    }

    @Test
    public void sharingOffersTheWaysToShare() {
        UserCentreSupport.login();
        tap(myPage().findViewById(R.id.ll_share));
        Dialog share = UserCentreSupport.dialogWith(R.id.ll_wechat);
        // Choosing WeChat must close the share dialog.
        tap(share.findViewById(R.id.ll_wechat));
        assertFalse(share.isShowing());
    }
}
