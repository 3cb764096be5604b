package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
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
        await(() -> !adapter.getData().isEmpty());
        assertEquals("火车站服务点", adapter.getData().get(0).getPointName());
    }

    /** Choosing the other point type lists its points; a point's page dials its number. */
    @Test
    public void otherTypeIsListedAndCalled() {
        NetworkPointActivity activity = Robolectric.buildActivity(NetworkPointActivity.class).setup().get();
        PointInfoAdapter adapter = (PointInfoAdapter) ((RecyclerView) activity.findViewById(R.id.rv_network_point)).getAdapter();
        Spinner types = activity.findViewById(R.id.sp_point_select);
        await(() -> types.getCount() == 2 && !adapter.getData().isEmpty());
        types.setSelection(1);
        await(() -> "人民广场营业厅".equals(adapter.getData().get(0).getPointName()));

        TravelTestSupport.click(TravelTestSupport.awaitItem(activity.findViewById(R.id.rv_network_point), R.id.layout_point_info));
        PointAddressActivity point = TravelTestSupport.next(activity, PointAddressActivity.class);
        TravelTestSupport.click(point.findViewById(R.id.iv_phone_call));
        assertEquals("tel:0710-0000002", shadowOf(point).getNextStartedActivity().getDataString());
    }
}
