package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.LatLonInfoParams;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BusLineDetailActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.ensureStarted();
    }

    private static BusLineDetailActivity openLine1At(String station) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class)
                .putExtra("key_bus_line_no", "1")
                .putExtra("key_bus_line_name", "1路")
                .putExtra("key_bus_line_now_station", station)
                .putExtra("key_bus_line_direction", "0");
        BusLineDetailActivity activity = Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
        RecyclerView stations = activity.findViewById(R.id.rv_bus_line_detail_stations);
        await(() -> stations.getAdapter().getItemCount() == 5);
        return activity;
    }

    @Test
    public void lineDetailShowsTheStopsAndTheComingBuses() {
        BusLineDetailActivity activity = openLine1At("樊城汽车站");
        assertEquals("中原路口", ((TextView) activity.findViewById(R.id.tv_bus_line_detail_end_station)).getText().toString());
        // The bus standing at 人民广场 is the nearest one coming: two stops away.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_first_status).getVisibility());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_bus_line_detail_fc_interval)).getText().toString());
    }

    @Test
    public void collectALineThenCancelIt() {
        Context context = RuntimeEnvironment.getApplication();
        login(context);
        BusLineDetailActivity activity = openLine1At("火车站");

        Button collect = activity.findViewById(R.id.cb_bus_line_detail_do_collection);
        int collected = activity.getResources().getColor(R.color.text_bus_bottom_select);
        com.tordevia.xiangyangtravel.Tap.tap(collect);
        await(() -> collect.getCurrentTextColor() == collected);
        assertEquals("1路", collectedLines(context).get(0).getLineName());

        com.tordevia.xiangyangtravel.Tap.tap(collect);
        await(() -> collect.getCurrentTextColor() != collected);
        assertTrue(collectedLines(context).isEmpty());
    }

    /** The user's collected lines, as the collection page asks the backend for them. */
    private static List<CollectionInfo.CollectionCombinationBean> collectedLines(Context context) {
        LatLonInfoParams p = new LatLonInfoParams();
        BusQueryService service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(BusQueryService.class);
        CollectionInfo info = service.queryCollectionInfo(SignHelper.getHeaderAndSign(new Gson(), p).getHeader(), p)
                .blockingFirst().getData();
        return info.getLineList();
    }
}
