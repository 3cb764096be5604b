/*
 * Drives the bus tab of MainActivity under Robolectric against a shared backend. Before each test
 * the user is logged out, the protocol is agreed, location permissions and GPS are on, and the
 * position is given through system properties that are cleared afterwards. busTab builds the main
 * screen and picks bottom-bar item 1, whose fragment is entry 1 of mFragmentList. Tests then work
 * its tab strip, pager, banner, favourites list and nearby-station map. collect seeds the
 * favourites through BusQueryService, and next hands back the activity a screen started.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.login;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.CollectStationParams;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationMapNearByActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The main screen's 公交 tab: its pages, its advert, the favourites page and the stations on the map. */
@RunWith(RobolectricTestRunner.class)
public class BusQueryMainFragmentTest {
    /**
     * Robolectric's application for the current test, used for permissions, the location service
     * and the caches.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendServer.ensureStarted();
    }

    /** Logged out, the protocol agreed, location on and the user standing at 人民广场. */
    @Before
    public void atPeoplesSquare() {
        // Both location permissions are granted and GPS is switched on, so location is not
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With no user cached, the favourites page behaves as for a logged-out user.
        UserCacheImpl.getInstance().clearUser(app);
        UserUnloadManager.getInstance().setProtocolPolicy(app, true);
        System.setProperty("location.lat", "32.045");
        System.setProperty("location.lng", "112.142");
    }

    @After
    public void forgetPosition() {
        // System properties outlive the test, so the position is removed afterwards.
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    /** The main screen with its 公交 tab chosen. */
    private static MainActivity busTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bottom-bar item 1 is the bus tab.
        tap(main.mBottomBarLayout.getChildAt(1));
        return main;
    }

    @Test
    public void theTabsTurnThePagesAndFavouritesAskForTheLogin() {
        MainActivity main = busTab();
        View tab = main.mFragmentList.get(1).getView();
        TabLayout tabs = tab.findViewById(R.id.toolbar_tl_tab);
        ViewPager pages = tab.findViewById(R.id.fragment_bus_query_main);
        // Tab 2 is 线路规划 (route planning), and tab 0 holds the favourites.
        assertEquals("线路规划", tabs.getTabAt(2).getText().toString());
        tap(tabs.getTabAt(2).view);
        assertEquals(2, pages.getCurrentItem());
        tap(tabs.getTabAt(1).view);
        assertEquals(1, pages.getCurrentItem());
        tap(tabs.getTabAt(0).view);
        assertEquals(0, pages.getCurrentItem());
        // Logged out, the favourites tab leads to the gateway (login) screen.
        assertEquals(GatewayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePagesComeBackWithTheTabsView() {
        MainActivity main = busTab();
        Fragment tab = main.mFragmentList.get(1);
        // Detaching and reattaching destroys and rebuilds the fragment's view, so the pager and
        // its pages must be set up again with it.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        ViewPager pages = tab.getView().findViewById(R.id.fragment_bus_query_main);
        shadowOf(Looper.getMainLooper()).idle();
        // The favourites page is back inside the rebuilt pager.
        assertNotNull(pages.findViewById(R.id.rv_favorite_line_main));
        TabLayout tabs = tab.getView().findViewById(R.id.toolbar_tl_tab);
        tap(tabs.getTabAt(2).view);
        tap(tabs.getTabAt(0).view);
        // The rebuilt tabs still turn the pages and still ask for the login.
        assertEquals(GatewayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRoutePlanningTabLightsItsIndicator() {
        MainActivity main = busTab();
        View tab = main.mFragmentList.get(1).getView();
        TabLayout tabs = tab.findViewById(R.id.toolbar_tl_tab);
        tap(tabs.getTabAt(2).view);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.view_bus_query_main_route_planning_indicator).getVisibility());
        // Only the route planning indicator is visible; the favourites one stays INVISIBLE, which
        // keeps its space.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.view_bus_query_main_favorite_line_indicator).getVisibility());
    }

    @Test
    public void theAdvertOpensItsPage() {
        MainActivity main = busTab();
        // The banner's first child is its ViewPager of adverts.
        ViewPager adverts = (ViewPager) ((Banner) main.mFragmentList.get(1).getView().findViewById(R.id.banner_bus_query_main)).getChildAt(0);
        // The backend serves a single advert.
        await(() -> adverts.getChildCount() == 1);
        tap(adverts.getChildAt(0));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The page URL is the backend.url property followed by the bus query path.
        assertEquals(System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/busQuery", web.getStringExtra("URL"));
    }

    @Test
    public void favouritesListTheCollectedLinesAndStations() {
        // This account is the one the two favourites are saved for.
        login(app, "13900000009");
        collect("1", null);
        collect(null, "长虹路口");
        MainActivity main = busTab();
        RecyclerView list = main.mFragmentList.get(1).getView().findViewById(R.id.rv_favorite_line_main);
        // More than one row means the headers and entries have arrived.
        await(() -> list.getChildCount() > 1);
        // Under a header: 1路; under another header: 长虹路口, found by scrolling down.
        assertEquals("1路", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_main_collection_line_name)).getText().toString());
        // Positions 0 and 2 are headers, 1 is the line and 3 is the station, so the station row is
        // bound only after scrolling.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View station = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("长虹路口", ((TextView) station.findViewById(R.id.tv_item_main_near_by_station_name)).getText().toString());
        // The distance column shows 739 for the station from the position set before each test.
        assertEquals("739", ((TextView) station.findViewById(R.id.tv_item_main_near_by_station_distance)).getText().toString());

        tap(station);
        StationInfoDetailActivity detail = next(main, StationInfoDetailActivity.class);
        assertEquals("长虹路口", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The station detail lists one row.
        await(() -> ((RecyclerView) detail.findViewById(R.id.rv_station_info_detail)).getChildCount() == 1);
    }

    @Test
    public void nearbyStationsOnTheMapOpenTheirDetail() {
        MainActivity main = busTab();
        // The title bar's right image opens the nearby stations map.
        tap(main.mFragmentList.get(1).getView().findViewById(R.id.iv_title_right));
        StationMapNearByActivity map = next(main, StationMapNearByActivity.class);
        MapView view = map.findViewById(R.id.map_station_near_by);
        // Around the user's own position, the station where they stand: they tap it.
        await(() -> view.getMap().getMapScreenMarkers().size() == 2);
        // The map is centred on the user, so tapping the middle of the view hits the station where
        // they stand.
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
        StationInfoDetailActivity station = next(map, StationInfoDetailActivity.class);
        assertEquals("人民广场", ((TextView) station.findViewById(R.id.title)).getText().toString());
        // The detail of 人民广场 lists two rows.
        await(() -> ((RecyclerView) station.findViewById(R.id.rv_station_info_detail)).getChildCount() == 2);
    }

    /** Collects a line or a station for the signed-in user, as the line and station details do. */
    private void collect(String lineNo, String stationName) {
        // A line is collected with only lineNo set and a station with only stationName set; the
        // other field stays null.
        CollectStationParams p = new CollectStationParams();
        p.setLineNo(lineNo);
        p.setStationName(stationName);
        // The request carries the signed header from SignHelper, and blockingFirst waits for the
        // reply, so the favourite exists before the main screen loads.
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(BusQueryService.class)
                .collect(SignHelper.getHeaderAndSign(new Gson(), p).getHeader(), p).blockingFirst();
    }
}
