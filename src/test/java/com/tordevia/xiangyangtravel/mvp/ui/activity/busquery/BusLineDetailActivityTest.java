package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.login;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static com.tordevia.xiangyangtravel.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;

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

    @Test
    public void sectionBusesOfTheLine() {
        BusLineDetailActivity activity = openLine1At("火车站");
        tap(activity.findViewById(R.id.tv_bus_section));
        BusSectionActivity sections = next(activity, BusSectionActivity.class);
        RecyclerView list = sections.findViewById(R.id.rv_bus_section);
        await(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("鄂F10004", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bus_no)).getText().toString());
        assertEquals("长虹路口", ((TextView) list.getChildAt(0).findViewById(R.id.tv_next_station)).getText().toString());
    }

    @Test
    public void arrivalReminderOnIsKeptThenOff() {
        login(RuntimeEnvironment.getApplication());
        View remind = openLine1At("人民广场").findViewById(R.id.cb_bus_line_detail_do_reminding);
        tap(remind);
        await(remind::isSelected);

        View again = openLine1At("人民广场").findViewById(R.id.cb_bus_line_detail_do_reminding);
        await(again::isSelected);
        tap(again);
        await(() -> !again.isSelected());
    }

    @Test
    public void theBusCodeButtonShowsTheCode() {
        Context context = RuntimeEnvironment.getApplication();
        login(context);
        BusLineDetailActivity activity = openLine1At("火车站");
        tap(activity.findViewById(R.id.cb_bus_line_detail_buscode));
        ByBusQrCodeActivity qrcode = next(activity, ByBusQrCodeActivity.class);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TextView balance = qrcode.findViewById(R.id.tv_user_account);
        await(() -> "20.00".contentEquals(balance.getText()));
        assertEquals(View.GONE, qrcode.findViewById(R.id.layout_network_error).getVisibility());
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
