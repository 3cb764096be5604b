package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.login;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static com.tordevia.xiangyangtravel.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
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
        // The count of stops between that bus and 樊城汽车站.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_bus_line_detail_fc_interval)).getText().toString());
    }

    @Test
    public void collectALineThenCancelIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Collections belong to the signed-in user, so a login comes first.
        login(context);
        BusLineDetailActivity activity = openLine1At("火车站");

        Button collect = activity.findViewById(R.id.cb_bus_line_detail_do_collection);
        // The collect button shows its collected state only through its text colour, so the test
        // waits on that colour.
        int collected = activity.getResources().getColor(R.color.text_bus_bottom_select);
        com.tordevia.xiangyangtravel.Tap.tap(collect);
        await(() -> collect.getCurrentTextColor() == collected);
        // The stored collection is read back from the backend, not just from the button.
        assertEquals("1路", collectedLines(context).get(0).getLineName());

        com.tordevia.xiangyangtravel.Tap.tap(collect);
        await(() -> collect.getCurrentTextColor() != collected);
        // A second tap cancels, and the backend's line list is empty again.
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

        // A newly built screen for the same stop already shows the reminder on, so it outlasts the
        // first screen; switching it off is checked there.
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
        // The ride-code screen is sent a connectivity-change broadcast. The account balance of
        // 20.00 then appears and the network-error layout stays gone.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TextView balance = qrcode.findViewById(R.id.tv_user_account);
        await(() -> "20.00".contentEquals(balance.getText()));
        assertEquals(View.GONE, qrcode.findViewById(R.id.layout_network_error).getVisibility());
    }

    @Test
    public void chooseAStopOfTheLine() {
        BusLineDetailActivity activity = openLine1At("火车站");
        RecyclerView stations = activity.findViewById(R.id.rv_bus_line_detail_stations);
        // The user scrolls down to 樊城汽车站 and chooses it.
        stations.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        tap(stations.findViewHolderForAdapterPosition(3).itemView);
        TextView interval = activity.findViewById(R.id.tv_bus_line_detail_fc_interval);
        // Choosing 樊城汽车站 gives the same 2-stop interval as opening the line there.
        await(() -> "2".contentEquals(interval.getText()));
        View chosen = stations.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_item_bls_current_station);
        assertEquals(View.VISIBLE, chosen.getVisibility());
    }

    @Test
    public void reverseTheDirection() {
        BusLineDetailActivity activity = openLine1At("火车站");
        tap(activity.findViewById(R.id.cb_bus_line_detail_do_reversing));
        TextView start = activity.findViewById(R.id.tv_bus_line_detail_start_station);
        // Reversing swaps the ends: 中原路口 becomes the start and 火车站 the end.
        await(() -> "中原路口".contentEquals(start.getText()));
        assertEquals("火车站", ((TextView) activity.findViewById(R.id.tv_bus_line_detail_end_station)).getText().toString());
    }

    @Test
    public void refreshShowsWhatChangedMeanwhile() {
        Context context = RuntimeEnvironment.getApplication();
        // Logs in as 13900000002, a user apart from the default login, so this collection does not
        // mix with the line test's.
        login(context, "13900000002");
        BusLineDetailActivity activity = openLine1At("火车站");
        Button collect = activity.findViewById(R.id.cb_bus_line_detail_do_collection);
        int collected = activity.getResources().getColor(R.color.text_bus_bottom_select);
        // Another screen of the same line (opened meanwhile) collects it.
        Button other = openLine1At("火车站").findViewById(R.id.cb_bus_line_detail_do_collection);
        tap(other);
        await(() -> other.getCurrentTextColor() == collected);
        // The first screen still shows the line uncollected until it refreshes.
        assertTrue(collect.getCurrentTextColor() != collected);

        // Refreshing reloads the line's state and picks up the collection made on the other
        // screen.
        tap(activity.findViewById(R.id.cb_bus_line_detail_do_refreshing));
        await(() -> collect.getCurrentTextColor() == collected);
        // Cancelling afterwards leaves this user's line uncollected again.
        tap(collect);
        await(() -> collect.getCurrentTextColor() != collected);
    }

    @Test
    public void theLineMapShowsTheStopsAndTheBuses() {
        BusLineDetailActivity activity = openLine1At("人民广场");
        tap(activity.findViewById(R.id.tv_title_more));
        BusLineDetailMapActivity map = next(activity, BusLineDetailMapActivity.class);
        // Idling lets the map add its markers before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1路", ((TextView) map.findViewById(R.id.title)).getText().toString());
        List<String> shown = new ArrayList<>();
        for (Marker marker : ((MapView) map.findViewById(R.id.map_bus_line_detail)).getMap().getMapScreenMarkers()) {
            shown.add(marker.getTitle());
        }
        // The stop and both buses' plates must be among the marker titles; the list of titles is
        // the failure message.
        assertTrue(shown.toString(), shown.containsAll(List.of("人民广场", "鄂F10001", "鄂F10004")));
    }

    @Test
    public void otherLinesAtTheStopOpenInPlace() {
        BusLineDetailActivity activity = openLine1At("人民广场");
        tap(activity.findViewById(R.id.ll_bus_line_detail_same_station_line));
        StationInfoDetailActivity station = next(activity, StationInfoDetailActivity.class);
        RecyclerView lines = station.findViewById(R.id.rv_station_info_detail);
        // Two lines stop at 人民广场; the second row is 2路.
        await(() -> lines.getChildCount() == 2);
        tap(lines.getChildAt(1));
        // Picking another line closes the station screen and reloads the detail screen in place
        // with 2路, whose start is 北街.
        assertTrue(station.isFinishing());
        TextView start = activity.findViewById(R.id.tv_bus_line_detail_start_station);
        await(() -> "北街".contentEquals(start.getText()));
        assertEquals("2路", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void collectTheStopThenCancelIt() {
        login(RuntimeEnvironment.getApplication(), "13900000002");
        BusLineDetailActivity activity = openLine1At("人民广场");
        tap(activity.findViewById(R.id.ll_bus_line_detail_same_station_line));
        StationInfoDetailActivity station = next(activity, StationInfoDetailActivity.class);
        View collect = station.findViewById(R.id.iv_station_collection);
        // The line list has loaded before collect is tapped.
        await(() -> ((RecyclerView) station.findViewById(R.id.rv_station_info_detail)).getChildCount() == 2);
        tap(collect);
        await(collect::isSelected);
        assertEquals("人民广场", collectedStations(station).get(0).getStationName());
        tap(collect);
        await(() -> !collect.isSelected());
        assertTrue(collectedStations(station).isEmpty());
    }

    @Test
    public void shareTheLine() {
        // Registers an installed package under that name, so the share dialog's option goes ahead
        // and reports the share running in the background.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        BusLineDetailActivity activity = openLine1At("火车站");
        tap(activity.findViewById(R.id.iv_title_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat));
        assertEquals("正在后台进行分享操作...", ShadowToast.getTextOfLatestToast());
    }

    /** The user's collected lines, as the collection page asks the backend for them. */
    private static List<CollectionInfo.CollectionCombinationBean> collectedLines(Context context) {
        return collections(context).getLineList();
    }

    private static List<CollectionInfo.CollectionCombinationBean> collectedStations(Context context) {
        // The stops from the same collection answer as the lines.
        return collections(context).getStationList();
    }

    private static CollectionInfo collections(Context context) {
        // Signs a request made from default LatLonInfoParams through SignHelper to get its header.
        // It then blocks for the first answer of the Observable and returns its data. The service
        // comes from the app component's repository manager, so it reaches the same backend as the
        // screens.
        LatLonInfoParams p = new LatLonInfoParams();
        BusQueryService service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(BusQueryService.class);
        return service.queryCollectionInfo(SignHelper.getHeaderAndSign(new Gson(), p).getHeader(), p).blockingFirst().getData();
    }
}
