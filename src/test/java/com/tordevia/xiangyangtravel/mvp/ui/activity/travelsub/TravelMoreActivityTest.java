/*
 * Checks TravelMoreActivity's grid of service entries. Once signed in, each named entry must open
 * its own screen, and the lottery entry must reach WebViewActivity through a dialog. Signed out, a
 * ticket entry must lead to GatewayActivity. The open helper finds an entry by its label among the
 * grid's laid-out children, taps it and pops the intent that tap started, so every entry is
 * checked on its own.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv.BusAdvActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.CardBidListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease.CarLeaseActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool.DriveSchoolActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.lostfound.LostFoundActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairHomeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileCardQueryActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot.SnapShotGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TravelMoreActivityTest {

    @BeforeClass
    public static void backend() {
        // Runs once before the class's tests, so the grid's server-listed entries can load.
        backend.BackendServer.ensureStarted();
    }

    /** Taps the entry with this name and returns the screen it asked for. */
    private static String open(Activity activity, RecyclerView grid, String name) {
        // Only children that are laid out are searched, which is why the test waits until the
        // child count equals the item count.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_module_name)).getText().toString())) {
                click(item.findViewById(R.id.ll_module));
                // Popping the intent here means each call sees only what its own tap started, and
                // a tap that started nothing returns null.
                Intent intent = shadowOf(activity).getNextStartedActivity();
                return intent == null ? null : intent.getComponent().getClassName();
            }
        }
        // The label is not among the laid-out children, so the test fails with its name.
        throw new AssertionError("no entry " + name);
    }

    /** The fixed entries and the ones the server lists open their screens (the lottery through its address dialog). */
    @Test
    public void entriesOpenTheirScreens() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        TravelMoreActivity activity = Robolectric.buildActivity(TravelMoreActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_travel_more);
        // The count must pass 3 and every item must have a child view, so open can find any entry
        // in the list below.
        await(() -> grid.getAdapter().getItemCount() > 3 && grid.getChildCount() == grid.getAdapter().getItemCount());

        // LinkedHashMap keeps the taps in the order written, and each assert message is the
        // entry's label.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("电子单程票", OneWayTicketActivity.class);
        screens.put("安全随手拍", SnapShotGuideActivity.class);
        screens.put("失物招领", LostFoundActivity.class);
        screens.put("乘车票", RideTicketActivity.class);
        screens.put("汽车租赁", CarLeaseActivity.class);
        screens.put("驾校业务", DriveSchoolActivity.class);
        screens.put("广告服务", BusAdvActivity.class);
        screens.put("松鼠养车", RepairHomeActivity.class);
        screens.put("网点查询", NetworkPointActivity.class);
        // The expected screen depends on the same APPUtils.isNFCAble check, so the test holds
        // whether or not the device can do NFC.
        screens.put("爱心卡认证", APPUtils.isNFCAble(activity) ? SenileNFCSwipeActivity.class : SenileCardQueryActivity.class);
        screens.put("优惠卡申办", CardBidListActivity.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            assertEquals(e.getKey(), e.getValue().getName(), open(activity, grid, e.getKey()));
        }
        // The lottery's return value is ignored, because its tap opens a dialog and the web page
        // starts only after btn_submit in it.
        open(activity, grid, "抽奖功能");
        TravelTestSupport.clickInDialog(R.id.btn_submit);
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The ticket entries ask a user who is not signed in to sign in first. */
    @Test
    public void ticketEntryAsksForSignIn() {
        // Clears any cached user before the screen is built, so the entry's sign-in check sees no
        // user.
        UserCacheImpl.getInstance().clearUser(RuntimeEnvironment.getApplication());
        TravelMoreActivity activity = Robolectric.buildActivity(TravelMoreActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_travel_more);
        // The grid is not awaited here, so the ticket entry must be laid out right after setup for
        // open to find it.
        assertEquals(GatewayActivity.class.getName(), open(activity, grid, "电子单程票"));
    }
}
