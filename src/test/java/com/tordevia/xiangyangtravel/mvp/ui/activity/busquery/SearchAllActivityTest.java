/*
 * Drives the bus search screens under Robolectric against BackendServer, with real requests
 * answered off the main thread. Each test builds its activity, types a query into the SearchView
 * or taps a row, and then waits with await, which keeps idling the main looper until the expected
 * rows appear. It then checks the rows, or follows the activity that was started by way of next.
 * The results list puts a header at position 0, so the first real row is position 1. Search
 * history is read from SPUtils under "search_history" as a comma-joined string, and tests that
 * depend on its content write or remove it first.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.SearchPoiActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.BusNumberMapActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.SearchAllAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchAllActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, before any activity builds requests, so every test's
        // searches have a server to answer them.
        BackendServer.ensureStarted();
    }

    @Test
    public void searchALineByNameAndOpenIt() {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        ((SearchView) activity.findViewById(R.id.sv_input_search_all)).setQuery("1路", false);
        RecyclerView list = activity.findViewById(R.id.rv_search_all);
        // The count covers the header as well as the rows, so waiting for more than two items
        // leaves a row at position 1 to check.
        await(() -> list.getAdapter().getItemCount() > 2);
        SearchAllAdapter adapter = (SearchAllAdapter) list.getAdapter();
        assertEquals("1路", adapter.getData().get(1).getLineName());
        // Until the list is measured and laid out it binds no view holders, and
        // findViewHolderForAdapterPosition(1) would return null; a fixed 1080×1920 pass makes the
        // row exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView line = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_search_all_bus_line_name);
        // The row adds the line's two end stops in parentheses, while getLineName holds only "1路".
        assertEquals("1路(火车站-中原路口)", line.getText().toString());

        // The adapter's click listener is called directly with the row's view and position 1,
        // without dispatching a touch.
        adapter.getOnItemClickListener().onItemClick(adapter, line, 1);
        BusLineDetailActivity detail = next(activity, BusLineDetailActivity.class);
        // The detail screen loads the line on its own, so the start station text is the sign that
        // the answer has been bound.
        await(() -> "火车站".contentEquals(((TextView) detail.findViewById(R.id.tv_bus_line_detail_start_station)).getText()));
        assertEquals("1路", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The line opened from the result is kept as a search history entry.
        assertEquals("1路", SPUtils.getInstance().getString("search_history").split(",")[0]);
    }

    /** Types the keyword into the search screen and returns the first found row (after its header) once it shows the text. */
    private static View search(SearchAllActivity activity, String keyword, int textId, String text) {
        ((SearchView) activity.findViewById(R.id.sv_input_search_all)).setQuery(keyword, false);
        // The list's children are the laid-out rows, so child 1 is the first result after the
        // header; the wait needs the row to carry the given text, not just to exist.
        RecyclerView list = activity.findViewById(R.id.rv_search_all);
        await(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(textId) != null
                && text.contentEquals(((TextView) list.getChildAt(1).findViewById(textId)).getText()));
        return list.getChildAt(1);
    }

    @Test
    public void searchAStationAndSeeTheLinesThatStopThere() {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        // The partial keyword "人民" has to find the station row "人民广场".
        tap(search(activity, "人民", R.id.tv_item_search_all_bus_station_name, "人民广场"));
        StationInfoDetailActivity detail = next(activity, StationInfoDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.rv_station_info_detail);
        // The station screen loads its lines asynchronously, and exactly two are expected, in the
        // order 1路, 2路.
        await(() -> lines.getChildCount() == 2);
        assertEquals("1路", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_station_line_name)).getText().toString());
        assertEquals("2路", ((TextView) lines.getChildAt(1).findViewById(R.id.tv_station_line_name)).getText().toString());
    }

    @Test
    public void searchABusByItsPlateAndSeeIt() {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        // A bus row shows its plate in the same TextView id that line rows use for the line name.
        tap(search(activity, "鄂F20001", R.id.tv_item_search_all_bus_line_name, "鄂F20001"));
        BusNumberMapActivity bus = next(activity, BusNumberMapActivity.class);
        assertEquals("鄂F20001", ((TextView) bus.findViewById(R.id.tv_number_code)).getText().toString());
        assertEquals("2路", ((TextView) bus.findViewById(R.id.tv_number_line)).getText().toString());
    }

    /** Submitted while the typed search is still unanswered: each bus is listed once, the late answer dropped. */
    @Test
    public void aSubmittedSearchListsEachBusOnce() {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        ((SearchView) activity.findViewById(R.id.sv_input_search_all)).setQuery("鄂F1", false);
        // Submitting right after typing means two requests for "鄂F1" are in flight at once: the
        // typed one and the submitted one.
        tap(activity.findViewById(R.id.btn_search_sure));
        RecyclerView list = activity.findViewById(R.id.rv_search_all);
        // The first answer alone doesn't settle the result, since the second can still arrive.
        await(() -> list.getAdapter().getItemCount() > 1);
        // The looper keeps running for another 500 ms so that a late answer has time to land; if
        // it were appended, the count would exceed five.
        long settled = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settled);
        // The header 车辆, then 鄂F10001 to 鄂F10004.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void aTypedPlaceIsFoundAndChosen() {
        // SearchPoiActivity reuses the same SearchView and list ids as the search-all screen.
        SearchPoiActivity activity = Robolectric.buildActivity(SearchPoiActivity.class).setup().get();
        ((SearchView) activity.findViewById(R.id.sv_input_search_all)).setQuery("中原", false);
        View place = TravelTestSupport.awaitItem(activity.findViewById(R.id.rv_search_all), R.id.tv_item_search_all_address_name);
        assertEquals("中原路口", ((TextView) place).getText().toString());
        // The click is taken by the row that holds the address TextView, not by the TextView
        // itself.
        tap((View) place.getParent());
        // The chosen place comes back in the activity's result intent under
        // "INTENT_SERIALIZABLE_ONE".
        CombinationBusLineStationAddress chosen = (CombinationBusLineStationAddress) shadowOf(activity).getResultIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        assertEquals(32.056, chosen.getPoiItem().getLatitude(), 1e-6);
    }

    @Test
    public void historyKeepsTheNewestFirstWithoutRepeatsAndAtMostTen() {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        // Eleven distinct keys k0…k10 overflow the cap of ten, so k0, the oldest, is dropped and
        // the list reads k10, k9 … k1.
        for (int i = 0; i < 11; i++) {
            activity.onSaveHistory("k" + i);
        }
        // Saving k5 again moves it to the front without a duplicate, giving k5, k10, k9, k8, k7,
        // k6, k4, k3, k2, k1, which is still ten entries with k1 last.
        activity.onSaveHistory("k5");
        String[] history = SPUtils.getInstance().getString("search_history").split(",");
        assertEquals(10, history.length);
        assertEquals("k5", history[0]);
        assertEquals("k10", history[1]);
        assertEquals("k1", history[9]);
    }

    /** A history entry tapped is searched again (the bus shown once); the history, cleared once confirmed, is gone. */
    @Test
    public void aHistoryEntryIsSearchedAgainAndTheHistoryCleared() {
        // String.split drops the trailing empty piece, so this seeds two entries, 鄂F20001 and then
        // 1路.
        SPUtils.getInstance().put("search_history", "鄂F20001,1路,");
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search_all);
        // Child 0 is the history header, so child 1 is the 鄂F20001 entry.
        tap(list.getChildAt(1));
        await(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.tv_item_search_all_bus_line_name) != null);
        assertEquals("鄂F20001", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_search_all_bus_line_name)).getText().toString());
        // The header plus a single bus row shows that the plate search lists the bus once.
        assertEquals(2, list.getAdapter().getItemCount());

        // Opening the SearchView and tapping its close button clears the query, which lists the
        // history again.
        tap(activity.findViewById(R.id.search_button));
        tap(activity.findViewById(R.id.search_close_btn));
        // Child 2 is the second history entry, so 1路 is still kept after 鄂F20001.
        assertEquals("1路", ((TextView) list.getChildAt(2).findViewById(R.id.tv_item_search_all_history)).getText().toString());
        // The clear link lives in the header row, and it only asks first; the history is cleared
        // once the dialog's submit button is tapped.
        tap(list.getChildAt(0).findViewById(R.id.ll_search_all_clear_history));
        tap(com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.dialogWith(R.id.submit).findViewById(R.id.submit));
        assertEquals(0, list.getAdapter().getItemCount());
        // Clearing leaves an empty string stored under the key, not a missing key.
        assertEquals("", SPUtils.getInstance().getString("search_history"));
    }

    /** The first search kept while no history is stored yet is the only entry the cleared query lists. */
    @Test
    public void theFirstKeptSearchIsListedAlone() {
        // With the key removed, the activity starts with no stored history.
        SPUtils.getInstance().remove("search_history");
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        activity.onSaveHistory("1路");
        // An empty query lists the history, as clearing the SearchView does.
        activity.onQueryTextChange("");
        RecyclerView list = activity.findViewById(R.id.rv_search_all);
        // The history header, then 1路.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1路", ((SearchAllAdapter) list.getAdapter()).getData().get(1).getHistory());
    }
}
