package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.tab;
import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.activity.BusActivity;
import com.tordevia.xiangyangtravel.activity.CarActivity;
import com.tordevia.xiangyangtravel.activity.LeaseActivity;
import com.tordevia.xiangyangtravel.activity.MainActivity;
import com.tordevia.xiangyangtravel.activity.SettingActivity;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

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
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView next = list.getChildAt(i).findViewById(R.id.stopnum);
            if (next != null) {
                rows.add(next.getText().toString());
            }
        }
        assertTrue(rows.toString(), rows.contains("无车辆信息"));
        assertTrue(rows.toString(), rows.contains("最近一辆车还有2站"));
    }

    @Test
    public void callATaxiFromTheMap() throws Exception {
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
