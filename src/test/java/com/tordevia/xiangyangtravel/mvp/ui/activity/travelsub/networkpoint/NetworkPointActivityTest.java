package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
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
}
