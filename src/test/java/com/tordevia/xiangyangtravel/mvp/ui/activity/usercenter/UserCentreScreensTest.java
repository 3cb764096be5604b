/*
 * Checks several user centre screens end to end under Robolectric against the shared backend:
 * coupons listed by state, the about page's versions, two tool box entries, and the unread badge
 * on the my page. Tests that need an account sign up a fresh one through UserCentreSupport, which
 * caches it as the logged-in user, before the screen is built. Answers come back on other threads,
 * so each check waits through UserCentreSupport.await. That helper runs the main looper for up to
 * ten seconds.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.BusNumberMapActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.DriverRouteActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.ToolsBoxActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class UserCentreScreensTest {

    /**
     * Runs once before any test in the class, so every screen's requests have a server.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A received coupon is listed under "unused"; the used and expired lists stay empty. */
    @Test
    public void couponsAreListedByState() {
        // A fresh account starts with no coupons, so the later count of exactly one is the coupon
        // received here.
        UserCentreSupport.signUp();
        Gson gson = new Gson();
        // The same coupon object serves as the request body and as the input signed into the
        // header.
        CouponEntity coupon = gson.fromJson("{\"couponId\":1,\"activityId\":1,\"couponName\":\"乘车立减券\",\"couponAmount\":\"100\"}", CouponEntity.class);
        // The request goes through the app's own Retrofit service. blockingFirst waits for the
        // answer, so the coupon exists before the list screen loads.
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .receiveCoupons(SignHelper.getHeaderAndSign(gson, coupon).getHeader(), coupon).blockingFirst();

        UserCouponActivity coupons = Robolectric.buildActivity(UserCouponActivity.class).setup().get();
        // Tab 0 is the unused list. Its fragment exists as soon as the activity is set up.
        BaseQuickAdapter<CouponEntity, ?> unused = list(coupons, 0, R.id.rv_unused_coupon);
        await(() -> unused.getData().size() == 1);
        assertEquals("乘车立减券", unused.getData().get(0).getCouponName());
        ((androidx.viewpager.widget.ViewPager) coupons.findViewById(R.id.vp_coupon)).setCurrentItem(1);
        await(() -> coupons.getSupportFragmentManager().getFragments().size() == 3);
        // The tab indexes rely on getFragments listing the fragments in the order the pager added
        // them, which follows the tab order here.
        BaseQuickAdapter<CouponEntity, ?> used = list(coupons, 1, R.id.rv_used_coupon);
        BaseQuickAdapter<CouponEntity, ?> expired = list(coupons, 2, R.id.rv_expired_coupon);
        assertTrue(used.getData().isEmpty() && expired.getData().isEmpty());
    }

    /**
     * Takes the fragment at the tab index, finds its RecyclerView by id and returns its adapter
     * through a raw cast. This throws NullPointerException if the fragment has no view yet.
     */
    private static BaseQuickAdapter<CouponEntity, ?> list(UserCouponActivity coupons, int tab, int id) {
        Fragment fragment = coupons.getSupportFragmentManager().getFragments().get(tab);
        return (BaseQuickAdapter) ((RecyclerView) fragment.getView().findViewById(id)).getAdapter();
    }

    /** About us shows the installed version and that the server offers a newer one. */
    @Test
    public void aboutUsShowsTheVersion() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The installed version is set as the screen opens, so it is read without waiting.
        assertEquals("当前版本 V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        TextView update = about.findViewById(R.id.tv_update);
        // The update label changes only once the server's version answer has arrived.
        await(() -> "发现新版本 V5.0.0".equals(update.getText().toString()));
    }

    /** The tool box opens the custom bus driver's route code (its bus number search: below). */
    @Test
    public void toolBoxOpensTheDriverRouteCode() {
        ToolsBoxActivity tools = Robolectric.buildActivity(ToolsBoxActivity.class).setup().get();
        click(tools.findViewById(R.id.ll_driver_route));
        // Only the recorded intent's target is checked; the route screen itself is not started.
        assertEquals(DriverRouteActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
    }

    /** The tool box's bus number search finds a bus by its plate and shows it with the time it last reported. */
    @Test
    public void toolBoxFindsABusByItsNumber() throws Exception {
        ToolsBoxActivity tools = Robolectric.buildActivity(ToolsBoxActivity.class).setup().get();
        click(tools.findViewById(R.id.ll_bus_number));
        SearchAllActivity search = UserCentreSupport.next(tools, SearchAllActivity.class);
        ((SearchView) search.findViewById(R.id.sv_input_search_all)).setQuery("F10001", false);
        RecyclerView results = search.findViewById(R.id.rv_search_all);
        // Results load asynchronously. The row shows the plate with its 鄂 prefix, even though the
        // query was typed without it.
        await(() -> UserCentreSupport.findText(results, "鄂F10001") != null);
        View row = UserCentreSupport.findText(results, "鄂F10001");
        // findText returns the TextView inside a row. Climbing until the parent is the
        // RecyclerView reaches the item view, whose tap the adapter handles. For example:
        // TextView, then its row layout, then stop.
        while (row.getParent() != results) {
            row = (View) row.getParent();
        }
        click(row);

        BusNumberMapActivity bus = UserCentreSupport.next(search, BusNumberMapActivity.class);
        String time = ((TextView) bus.findViewById(R.id.tv_number_time)).getText().toString();
        // Parses the shown report time and subtracts it from now, in milliseconds.
        long age = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        // A time shown 30 s ago gives an age of 30000 and passes. A future time gives a negative
        // age and fails. The failure message is the shown time.
        assertTrue(time, age >= 0 && age < 60000);
    }

    /** A new user's unread messages are marked beside 我的消息 on the my page. */
    @Test
    public void unreadMessagesAreMarkedOnMyPage() {
        UserCentreSupport.signUp();
        // The policy flag is stored before MainActivity is built, so it is already in place when
        // setup() creates the screen.
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the bottom bar and fragment 2 of mFragmentList are both the my page here.
        click(main.mBottomBarLayout.getChildAt(2));
        View badge = main.mFragmentList.get(2).getView().findViewById(R.id.iv_read_unread_icon);
        // isShown needs the badge and every ancestor to be visible, so the wait ends only after
        // the unread answer has shown it on a visible page.
        await(badge::isShown);
    }
}
