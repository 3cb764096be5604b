/*
 * Robolectric tests for the nearby-station list, shown alone in a bare FragmentActivity or inside
 * MainActivity's bus tab, against the shared backend. Each test grants location permissions and
 * enables the GPS provider; the position itself comes from the location.lat and location.lng
 * system properties, set in the tests that need one and cleared after every test. With a position
 * at one spot, the list is checked for order and range and its rows for the screens they open;
 * without a position, a toast telling of the failure is expected.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.MainNearByStationAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NearByStationMainFragmentTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.ensureStarted();
    }

    @Before
    public void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // With GPS enabled, the unset properties are the only thing missing in the no-position
        // test.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void forgetPosition() {
        // Cleared after every test, so a position set by one test can't reach the next and mask
        // the location-failed case.
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    private static RecyclerView show(NearByStationMainFragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists for the lookup right
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.rv_near_by_station_main);
    }

    @Test
    public void stationsNearTheUsersPositionComeNearestFirst() {
        // Standing at 人民广场.
        System.setProperty("location.lat", "32.045");
        System.setProperty("location.lng", "112.142");
        RecyclerView list = show(NearByStationMainFragment.getInstance());
        MainNearByStationAdapter adapter = (MainNearByStationAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        NearSiteInfo nearest = adapter.getData().get(0);
        assertEquals("人民广场", nearest.getStationName());
        assertEquals(0, nearest.getDistance());
        assertEquals("1", nearest.getLines().get(0).getLineNo());
        // Every returned distance must be at most 1500.
        for (NearSiteInfo site : adapter.getData()) {
            assertTrue(site.getDistance() <= 1500);
        }
    }

    @Test
    public void withoutAPositionTheUserIsToldTheLocationFailed() {
        // No position properties are set, so the latest toast must begin with 定位失败.
        show(NearByStationMainFragment.getInstance());
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("定位失败"));
    }

    /** On the 公交 tab's 附近站点 page, at 人民广场: the station's name opens its lines, a line's chip the line. */
    @Test
    public void aNearbyStationAndItsLineOpenTheirDetails() {
        System.setProperty("location.lat", "32.045");
        System.setProperty("location.lng", "112.142");
        // The protocol flag is set here because this test, unlike the others in the class, builds
        // MainActivity.
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bottom-bar child 1, then tab 1 of its tab layout, leads to the nearby-station page
        // within MainActivity.
        tap(main.mBottomBarLayout.getChildAt(1));
        tap(((TabLayout) main.findViewById(R.id.toolbar_tl_tab)).getTabAt(1).view);
        RecyclerView list = main.findViewById(R.id.rv_near_by_station_main);
        // Waits for the first row to be bound; row is then kept and tapped again after the station
        // screen has opened.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        tap(row.findViewById(R.id.tv_item_main_near_by_station_name));
        StationInfoDetailActivity station = next(main, StationInfoDetailActivity.class);
        assertEquals("人民广场", ((TextView) station.findViewById(R.id.title)).getText().toString());
        // The station screen must list two lines once loaded.
        await(() -> ((RecyclerView) station.findViewById(R.id.rv_station_info_detail)).getChildCount() == 2);

        tap(row.findViewById(R.id.tv_bus_line));
        BusLineDetailActivity line = next(main, BusLineDetailActivity.class);
        await(() -> ((RecyclerView) line.findViewById(R.id.rv_bus_line_detail_stations)).getAdapter().getItemCount() == 5);
        assertEquals("1路", ((TextView) line.findViewById(R.id.title)).getText().toString());
    }
}
