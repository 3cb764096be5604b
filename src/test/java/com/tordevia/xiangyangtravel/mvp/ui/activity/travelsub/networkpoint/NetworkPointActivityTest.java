/*
 * Robolectric tests of the service-point screens. The first type's points load into the list. A
 * point's detail page plans bus routes from the app's stored position. Switching the type spinner
 * reloads the list, and a point's page dials its number. Each test builds a fresh
 * NetworkPointActivity and follows started intents to the next screen with the support helpers.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.awaitItem;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.TurnByTurnActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.networkpoint.PointInfoAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkPointActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** The point types fill the filter and the points of the first type are listed. */
    @Test
    public void pointsOfTheFirstType() {
        NetworkPointActivity activity = Robolectric.buildActivity(NetworkPointActivity.class).setup().get();
        PointInfoAdapter adapter = (PointInfoAdapter) ((RecyclerView) activity.findViewById(R.id.rv_network_point)).getAdapter();
        // The list fills asynchronously, so asserting right after setup would see it empty.
        await(() -> !adapter.getData().isEmpty());
        assertEquals("火车站服务点", adapter.getData().get(0).getPointName());
    }

    /** A point's route button lists the bus routes from my position (the app's last fix) to it. */
    @Test
    public void aPointsRouteFromMyPosition() {
        // These shared static fields are set before the activity is built, so the route screen can
        // start from them. The finally block puts them back to 0 so later tests start without a
        // position.
        CommonConstants.LATITUDE = 32.056;
        CommonConstants.LONGITUDE = 112.124;
        try {
            NetworkPointActivity activity = Robolectric.buildActivity(NetworkPointActivity.class).setup().get();
            click(awaitItem(activity.findViewById(R.id.rv_network_point), R.id.layout_point_info));
            PointAddressActivity point = next(activity, PointAddressActivity.class);
            click(point.findViewById(R.id.btn_point_route));
            TurnByTurnActivity plans = BusQueryTestSupport.next(point, TurnByTurnActivity.class);
            assertEquals("我的位置 → 火车站服务点", ((TextView) plans.findViewById(R.id.tv_turn_by_turn_start_end)).getText().toString());
            RecyclerView routes = plans.findViewById(R.id.rv_turn_by_turn);
            // Route plans arrive asynchronously. Waiting for child views, not adapter data, makes
            // sure the first row is laid out before it is inspected.
            await(() -> routes.getChildCount() > 0);
            ViewGroup route = routes.getChildAt(0).findViewById(R.id.path_right_layout);
            // In the first plan's path layout, the second child holds the name of the first bus
            // line.
            assertEquals("1路", ((TextView) route.getChildAt(1)).getText().toString());
        } finally {
            CommonConstants.LATITUDE = 0;
            CommonConstants.LONGITUDE = 0;
        }
    }

    /** Choosing the other point type lists its points; a point's page dials its number. */
    @Test
    public void otherTypeIsListedAndCalled() {
        NetworkPointActivity activity = Robolectric.buildActivity(NetworkPointActivity.class).setup().get();
        PointInfoAdapter adapter = (PointInfoAdapter) ((RecyclerView) activity.findViewById(R.id.rv_network_point)).getAdapter();
        Spinner types = activity.findViewById(R.id.sp_point_select);
        // Waits for both the spinner's two types and the first type's points. The selection change
        // below then starts a fresh load instead of racing the first one.
        await(() -> types.getCount() == 2 && !adapter.getData().isEmpty());
        types.setSelection(1);
        // The list must now be headed by the second type's point, which shows the adapter data was
        // replaced.
        await(() -> "人民广场营业厅".equals(adapter.getData().get(0).getPointName()));

        click(awaitItem(activity.findViewById(R.id.rv_network_point), R.id.layout_point_info));
        PointAddressActivity point = next(activity, PointAddressActivity.class);
        click(point.findViewById(R.id.iv_phone_call));
        // Unlike the lost-and-found item, the phone icon here dials without a confirmation dialog.
        assertEquals("tel:0710-0000002", shadowOf(point).getNextStartedActivity().getDataString());
    }
}
