package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.tab;
import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.activity.BusActivity;
import com.tordevia.xiangyangtravel.activity.CarActivity;
import com.tordevia.xiangyangtravel.activity.CarTrackActivity;
import com.tordevia.xiangyangtravel.activity.HistoryOrderActivity;
import com.tordevia.xiangyangtravel.activity.LeaseActivity;
import com.tordevia.xiangyangtravel.activity.MainActivity;
import com.tordevia.xiangyangtravel.activity.SearchActivity;
import com.tordevia.xiangyangtravel.activity.SettingActivity;
import com.tordevia.xiangyangtravel.activity.SuccessGetCarActivity;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The older version's main screen: its four tabs and what the bus, taxi and lease tabs do. */
@RunWith(RobolectricTestRunner.class)
public class OlderTabsTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.ensureStarted();
        OlderVersion.fresh();
    }

    @After
    public void tearDown() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    private static void at(double lat, double lng) {
        System.setProperty("location.lat", String.valueOf(lat));
        System.setProperty("location.lng", String.valueOf(lng));
    }

    @Test
    public void theFourTabsShowAndSwitch() {
        MainActivity main = OlderVersion.main();
        assertTrue(tab(main, R.id.main_tab_car, "car") instanceof CarActivity);
        LeaseActivity lease = tab(main, R.id.main_tab_lease, "lease");
        assertTrue(lease.getWindow().getDecorView().isShown());
        SettingActivity settings = tab(main, R.id.main_tab_setting, "setting");
        assertTrue(settings.getWindow().getDecorView().isShown());
        assertFalse(lease.getWindow().getDecorView().isShown());
        BusActivity bus = tab(main, R.id.main_tab_bus, "bus");
        assertTrue(bus.getWindow().getDecorView().isShown());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_compose).getVisibility());
    }

    @Test
    public void nearbyStopsShowEachLinesNextBus() throws Exception {
        at(32.04, 112.15);
        BusActivity bus = tab(OlderVersion.main(), R.id.main_tab_bus, "bus");
        ExpandableListView list = bus.findViewById(R.id.stopList);
        waitFor(list::isShown);
        assertEquals("火车站", ((TextView) list.findViewById(R.id.stopname)).getText().toString());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // The user scrolls the rows up one by one: the list shows two at a time above the search entry and banner.
            list.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView next = list.getChildAt(0).findViewById(R.id.stopnum);
            if (next != null) {
                rows.add(next.getText().toString());
            }
        }
        assertTrue(rows.toString(), rows.contains("无车辆信息"));
        assertTrue(rows.toString(), rows.contains("最近一辆车还有2站"));
    }

    @Test
    public void searchALineFromTheBusTabWithStopsNearby() throws Exception {
        at(32.04, 112.15);
        BusActivity bus = tab(OlderVersion.main(), R.id.main_tab_bus, "bus");
        waitFor(bus.findViewById(R.id.stopList)::isShown);
        Tap.tap(bus.findViewById(R.id.search));
        SearchActivity search = OlderVersion.opened(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("1路");
        waitFor(() -> search.findViewById(R.id.line_list) != null && ((ListView) search.findViewById(R.id.line_list)).getChildCount() > 0);
        OlderVersion.tapRow(search.findViewById(R.id.line_list), 0);
        assertEquals("1路", shadowOf(search).getNextStartedActivity().getStringExtra("lineName"));
    }

    @Test
    public void callATaxiFromTheMapRideItAndSeeTheOrder() throws Exception {
        at(32.041, 112.148);
        OlderVersion.locatedAt(32.041, 112.148);
        OlderVersion.logIn();
        MainActivity main = OlderVersion.main();
        CarActivity car = tab(main, R.id.main_tab_car, "car");
        MapView map = car.findViewById(R.id.bmapView);
        Dialog terms = ShadowDialog.getLatestDialog();
        // The map centres on the user's position, where the taxi stands: tap it once it shows.
        waitFor(() -> {
            OlderVersion.touch(map, map.getWidth() / 2f, map.getHeight() / 2f);
            return ShadowDialog.getLatestDialog() != terms;
        });
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_call));
        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null
                && "tel:0710-0000012".equals(String.valueOf(shadowOf(main.getApplication()).peekNextStartedActivity().getData())));
        shadowOf(main.getApplication()).getNextStartedActivity();
        // The user places the call and talks longer than the 20 s the app takes for no call, then comes back.
        main.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20000);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        SuccessGetCarActivity got = OlderVersion.opened(SuccessGetCarActivity.class);
        Tap.tap(OlderVersion.find(got.getWindow().getDecorView(), "已上车"));
        waitFor(got::isFinishing);
        CarTrackActivity track = OlderVersion.opened(CarTrackActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && OlderVersion.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回") != null);
        Tap.tap(OlderVersion.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回"));
        assertTrue(track.isFinishing());
        Tap.tap(car.getWfTitleBar().findViewById(R.id.history));
        HistoryOrderActivity orders = OlderVersion.opened(HistoryOrderActivity.class);
        waitFor(() -> OlderVersion.find(orders.getWindow().getDecorView(), "订单号:" + track.getIntent().getStringExtra("orderNo")) != null);
    }

    @Test
    public void theLeaseCentreIsCalledFromItsTab() throws Exception {
        MainActivity main = OlderVersion.main();
        waitFor(() -> PreferencesUtils.getString(main, "LEASE_CENTER") != null);
        LeaseActivity lease = tab(main, R.id.main_tab_lease, "lease");
        Button call = lease.findViewById(R.id.call_lease_btn);
        assertEquals("0710-0000011", call.getText().toString());
        Tap.tap(call);
        assertEquals("tel:0710-0000011", shadowOf(main.getApplication()).getNextStartedActivity().getData().toString());
    }
}
