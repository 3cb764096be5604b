/*
 * Robolectric tests walk the older bus-query screens: line and stop search, line and stop detail,
 * collections, transfer planning and search history. openLineFromSearch opens SearchActivity with
 * the activity extra set to BusActivity, types a key, waits for line results, taps the first row
 * and returns the LineDetailActivity that opens. pickStop completes a start-for-result round trip
 * by hand. It taps a form field, captures the intent the form started, picks a stop on the search
 * screen that opened and feeds that screen's result back to the form. Assertions depend on the
 * backend's data, for example a 1路 board with five children running from 火车站 to 中原路口.
 */
package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.activity.AllLineActivity;
import com.tordevia.xiangyangtravel.activity.AllStopActivity;
import com.tordevia.xiangyangtravel.activity.BuslinePlanSelectActivity;
import com.tordevia.xiangyangtravel.activity.CollectActivity;
import com.tordevia.xiangyangtravel.activity.ExchangeBuslineActivity;
import com.tordevia.xiangyangtravel.activity.MainActivity;
import com.tordevia.xiangyangtravel.activity.LineDetailActivity;
import com.tordevia.xiangyangtravel.activity.SearchActivity;
import com.tordevia.xiangyangtravel.activity.SearchBuslineActivity;
import com.tordevia.xiangyangtravel.activity.StationMapActivity;
import com.tordevia.xiangyangtravel.activity.StopActivity;
import com.tordevia.xiangyangtravel.dao.helper.BusStopCollectDao;
import com.tordevia.xiangyangtravel.dao.helper.LineCollectDao;
import com.tordevia.xiangyangtravel.fragment.StopCollectFragment;
import com.tordevia.xiangyangtravel.view.ComposerLayout;
import com.tordevia.xiangyangtravel.widget.BoardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OlderBusQueryTest {

    @Before
    public void setUp() throws Exception {
        // Tests such as the empty-collections one rely on the state after this setup having no
        // collected stops.
        BackendServer.ensureStarted();
        OlderVersion.fresh();
    }

    private LineDetailActivity openLineFromSearch(String key) throws Exception {
        // The activity extra is BusActivity; the test then reads the search screen's line_list for
        // results.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("activity", "BusActivity");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) activity.findViewById(R.id.search_et)).setText(key);
        // The null check lets the wait begin before line_list exists; once it does, the wait ends
        // at its first adapter item.
        waitFor(() -> activity.findViewById(R.id.line_list) != null
                && ((ListView) activity.findViewById(R.id.line_list)).getAdapter().getCount() > 0);
        OlderVersion.tapRow(activity.findViewById(R.id.line_list), 0);
        // The caller gets the detail screen that the row tap started, not the search screen.
        return OlderVersion.opened(LineDetailActivity.class);
    }

    @Test
    public void searchALineAndSeeItsStops() throws Exception {
        LineDetailActivity detail = openLineFromSearch("1路");
        BoardView board = detail.findViewById(R.id.bv);
        // The board fills only after its load, so five children are awaited before the first and
        // last stop names are read.
        waitFor(() -> board.getChildCount() == 5);
        assertEquals("火车站", board.getFirstBusStop().getName());
        assertEquals("中原路口", board.getLastBusStop().getName());
    }

    @Test
    public void collectALine() throws Exception {
        LineDetailActivity detail = openLineFromSearch("1路");
        BoardView board = detail.findViewById(R.id.bv);
        waitFor(() -> board.getChildCount() == 5);
        ((CheckBox) detail.getWfTitleBar().findViewById(R.id.coll)).setChecked(true);
        // Setting the title bar's checkbox in code, without a tap, is enough here for
        // LineCollectDao to return the line with 中原路口 as its end stop.
        assertEquals("中原路口", new LineCollectDao().getLineCollectByNo(1, 1).get(0).getEndStopName());
    }

    @Test
    public void aStopShowsTheLinesThroughItAndIsCollected() throws Exception {
        // The screen is built straight from an intent that names the stop, with the activity extra
        // set to HistoryFragment.
        Intent stop = new Intent(RuntimeEnvironment.getApplication(), StopActivity.class)
                .putExtra("stopName", "人民广场").putExtra("activity", "HistoryFragment");
        StopActivity activity = Robolectric.buildActivity(StopActivity.class, stop).setup().get();
        ListView lines = activity.findViewById(R.id.list_stop);
        // Two lines are expected through 人民广场, and the collect tap waits until both are in the
        // adapter.
        waitFor(() -> lines.getAdapter().getCount() == 2);
        Tap.tap(activity.getWfTitleBar().findViewById(R.id.coll));
        // Both the toast and the DAO are read at once after the tap, so collecting a stop
        // completes within the tap itself.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new BusStopCollectDao().getBusStopCollectByName("人民广场").size());
    }

    /** Picks a stop for a field of the transfer search form on the search screen that the field opens. */
    private static void pickStop(SearchBuslineActivity form, int field, String name) throws Exception {
        Tap.tap(form.findViewById(field));
        // The requested intent is captured before the search screen is taken, because
        // receiveResult matches a result to its request by that intent.
        Intent ask = shadowOf(form).peekNextStartedActivityForResult().intent;
        SearchActivity search = OlderVersion.opened(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText(name);
        // Waits for at least one visible stop row before tapping the first.
        waitFor(() -> ((ListView) search.findViewById(R.id.stop_list)).getChildCount() > 0);
        OlderVersion.tapRow(search.findViewById(R.id.stop_list), 0);
        // Robolectric does not pass results between these screens by itself, so the search
        // screen's result code and intent are handed to the form by hand.
        shadowOf(form).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void transferPlansFromTheMenusSearchForm() throws Exception {
        MainActivity main = OlderVersion.main();
        ComposerLayout menu = main.findViewById(R.id.test);
        // Tapping the menu's last child comes before tapping the view with id 103, which opens the
        // transfer form.
        Tap.tap(menu.getChildAt(menu.getChildCount() - 1));
        Tap.tap(main.findViewById(103));
        SearchBuslineActivity form = OlderVersion.opened(SearchBuslineActivity.class);
        // With both fields still empty, the search tap must show the no_emptyadd string as a
        // toast; this runs before any stop is picked.
        Tap.tap(form.findViewById(R.id.search_icon_btn));
        assertEquals(form.getString(R.string.no_emptyadd), ShadowToast.getTextOfLatestToast());
        pickStop(form, R.id.station_start_et, "火车站");
        pickStop(form, R.id.station_end_et, "东站");
        Tap.tap(form.findViewById(R.id.search_icon_btn));
        // The second search tap, now with both stops set, opens the plan list, whose first row
        // must show 耗时20分钟.
        ListView list = OlderVersion.opened(BuslinePlanSelectActivity.class).findViewById(R.id.busline_lv);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("耗时20分钟", ((TextView) list.getChildAt(0).findViewById(R.id.busline_exchange_time)).getText().toString());
    }

    @Test
    public void aStopTappedOnTheMapForTheEndIsSearchedFromTheChosenStart() throws Exception {
        // The form is built directly here, not reached from the main menu.
        SearchBuslineActivity form = Robolectric.buildActivity(SearchBuslineActivity.class).setup().get();
        pickStop(form, R.id.station_start_et, "火车站");
        // Tapping the end field starts a pick; the test then builds StationMapActivity itself at
        // 32.03, 112.2 instead of picking through search.
        Tap.tap(form.findViewById(R.id.station_end_et));
        Intent at = new Intent(RuntimeEnvironment.getApplication(), StationMapActivity.class).putExtra("lat", 32.03).putExtra("lng", 112.2);
        View map = Robolectric.buildActivity(StationMapActivity.class, at).setup().get().findViewById(R.id.bmapView);
        OlderVersion.pause();
        // The touch lands at the centre of the map view, computed from its current width and
        // height.
        OlderVersion.touch(map, map.getWidth() / 2f, map.getHeight() / 2f);
        // Tapping rl_cancle_stationmap on the dialog that the map touch raised is what leads to a
        // SearchBuslineActivity being opened.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_cancle_stationmap));
        SearchBuslineActivity search = OlderVersion.opened(SearchBuslineActivity.class);
        Tap.tap(search.findViewById(R.id.search_icon_btn));
        TextView plan = OlderVersion.opened(BuslinePlanSelectActivity.class).findViewById(R.id.exchange_plan_tv);
        // The plan title joins start and end with ->, so the end taken from the map point is 东站
        // while the start picked earlier is kept.
        assertEquals("火车站->东站", plan.getText().toString());
    }

    @Test
    public void aSearchedLineIsKeptInTheHistory() throws Exception {
        openLineFromSearch("1路");
        // A second search screen is built with nothing typed; its history2_list must already list
        // 1路, the line opened by the first search, in the first row.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("activity", "BusActivity")).setup().get();
        ListView lines = search.findViewById(R.id.history2_list);
        assertEquals("1路", ((TextView) lines.getChildAt(0).findViewById(R.id.search_line_stop_list_item_tv)).getText().toString());
        OlderVersion.tapRow(lines, 0);
        // Tapping that history row opens the line detail with 1路 as its lineName extra.
        assertEquals("1路", OlderVersion.opened(LineDetailActivity.class).getIntent().getStringExtra("lineName"));
    }

    @Test
    public void aCollectedLineIsListedInTheCollections() throws Exception {
        LineDetailActivity detail = openLineFromSearch("1路");
        waitFor(() -> ((BoardView) detail.findViewById(R.id.bv)).getChildCount() == 5);
        // Here the coll box is tapped, unlike in collectALine, and the result is checked through
        // the collections screen rather than a DAO.
        Tap.tap(detail.getWfTitleBar().findViewById(R.id.coll));
        MainActivity main = OlderVersion.main();
        ComposerLayout menu = main.findViewById(R.id.test);
        Tap.tap(menu.getChildAt(menu.getChildCount() - 1));
        // After the menu is opened again, the view with id 102 is tapped to open CollectActivity.
        Tap.tap(main.findViewById(102));
        CollectActivity collections = OlderVersion.opened(CollectActivity.class);
        // OlderVersion.find takes a root view and a text; here it yields the 线路 tab to tap, and
        // later it is polled until 1路 turns up in lv_line.
        Tap.tap(OlderVersion.find(collections.getWindow().getDecorView(), "线路"));
        ListView lines = collections.findViewById(R.id.lv_line);
        waitFor(() -> OlderVersion.find(lines, "1路") != null);
    }

    @Test
    public void allLinesAndAllStopsOfASearch() throws Exception {
        // searchContent 路 must give three lines, and row index 2 must open 10路, so both the count
        // and the order of the list matter.
        ListView lines = ((AllLineActivity) Robolectric.buildActivity(AllLineActivity.class,
                new Intent().putExtra("searchContent", "路")).setup().get()).findViewById(R.id.stop_line_list);
        waitFor(() -> lines.getChildCount() == 3);
        OlderVersion.tapRow(lines, 2);
        assertEquals("10路", OlderVersion.opened(LineDetailActivity.class).getIntent().getStringExtra("lineName"));
        // searchContent 站 must give three stops, with 火车站 in the first row.
        ListView stops = ((AllStopActivity) Robolectric.buildActivity(AllStopActivity.class,
                new Intent().putExtra("searchContent", "站")).setup().get()).findViewById(R.id.stop_line_list);
        waitFor(() -> stops.getChildCount() == 3);
        OlderVersion.tapRow(stops, 0);
        assertEquals("火车站", OlderVersion.opened(StopActivity.class).getIntent().getStringExtra("stopName"));
    }

    @Test
    public void openATransferPlanAndCollectIt() throws Exception {
        Intent plans = new Intent(RuntimeEnvironment.getApplication(), BuslinePlanSelectActivity.class)
                .putExtra("start", "火车站").putExtra("end", "东站");
        // The plan list is built straight from start and end extras, the same pair that the menu
        // test reaches by picking stops.
        BuslinePlanSelectActivity activity = Robolectric.buildActivity(BuslinePlanSelectActivity.class, plans).setup().get();
        ListView list = activity.findViewById(R.id.busline_lv);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("耗时20分钟", ((TextView) list.getChildAt(0).findViewById(R.id.busline_exchange_time)).getText().toString());
        OlderVersion.tapRow(list, 0);
        ExchangeBuslineActivity plan = OlderVersion.opened(ExchangeBuslineActivity.class);
        // After collecting, a new ExchangeBuslineActivity built from the same intent must show its
        // checkbox already checked, so the collected state outlives the first screen instance.
        Tap.tap(plan.getWfTitleBar().findViewById(R.id.checkbox));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        ExchangeBuslineActivity again = Robolectric.buildActivity(ExchangeBuslineActivity.class, plan.getIntent()).setup().get();
        assertTrue(((CheckBox) again.getWfTitleBar().findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void aStopCollectedWhileTheCollectionsWereEmptyIsListedWithItsDeleteButton() throws Exception {
        ActivityController<CollectActivity> collections = Robolectric.buildActivity(CollectActivity.class).setup();
        View stops = null;
        // Looks up the stop page by type among the support fragments and keeps its root view for
        // the checks before and after the restart.
        for (Fragment page : collections.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof StopCollectFragment) {
                stops = page.getView();
            }
        }
        assertEquals(View.VISIBLE, stops.findViewById(R.id.tv_haventcollect).getVisibility());
        // The collections screen is paused and stopped, not destroyed, so the same stops view can
        // be checked again after it restarts.
        collections.pause().stop();
        StopActivity stop = Robolectric.buildActivity(StopActivity.class, new Intent(RuntimeEnvironment.getApplication(), StopActivity.class)
                .putExtra("stopName", "人民广场").putExtra("activity", "HistoryFragment")).setup().get();
        waitFor(() -> ((ListView) stop.findViewById(R.id.list_stop)).getAdapter().getCount() == 2);
        Tap.tap(stop.getWfTitleBar().findViewById(R.id.coll));
        // restart().resume() must update the stop page: the empty label goes away and the
        // delete-all button shows for the stop collected in the meantime.
        collections.restart().resume();
        assertEquals(View.GONE, stops.findViewById(R.id.tv_haventcollect).getVisibility());
        assertEquals(View.VISIBLE, stops.findViewById(R.id.btn_deleteAll).getVisibility());
    }

    @Test
    public void aSearchGoesOnAfterTheUserLeavesTheAppTwice() throws Exception {
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("activity", "BusActivity")).setup();
        ((EditText) search.get().findViewById(R.id.search_et)).setText("1路");
        ListView lines = search.get().findViewById(R.id.line_list);
        waitFor(() -> lines.getAdapter().getCount() > 0);
        // Two full pause, stop, restart and resume cycles run in a row; the same list object must
        // still show 1路 in its first row afterwards.
        search.pause().stop().restart().resume();
        search.pause().stop().restart().resume();
        assertEquals("1路", ((TextView) lines.getChildAt(0).findViewById(R.id.search_line_stop_list_item_tv)).getText().toString());
    }
}
