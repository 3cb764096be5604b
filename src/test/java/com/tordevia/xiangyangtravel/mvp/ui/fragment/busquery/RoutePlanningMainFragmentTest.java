/*
 * Robolectric tests drive the bus route-planning page from the main screen to the plan list and
 * its map. plan() opens MainActivity with the protocol policy accepted, switches to the second
 * bottom-bar item and the third tab of that page, types both places and taps search, then returns
 * the TurnByTurnActivity that the search starts. Two tests check a found route and an empty
 * result. The third creates and destroys the plan screen before its lookup can finish, and passes
 * as long as draining the main looper does not throw.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.TurnByTurnActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.TurnByTurnMapActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RoutePlanningMainFragmentTest {

    /**
     * Runs once before any test, so the plan screens' lookups have a server to answer them.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.ensureStarted();
    }

    /** The main screen's 公交 tab, its 线路规划 page: the user types in the two fields and taps the button. */
    private static TurnByTurnActivity plan(String start, String end) {
        // The policy flag is set before MainActivity is built, so setup already runs with it in
        // place.
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the second bottom-bar item comes before reading mFragmentList.get(1).getView(),
        // whose view holds the route-planning fields and button.
        tap(main.mBottomBarLayout.getChildAt(1));
        View page = main.mFragmentList.get(1).getView();
        // Tab index 2 is the third tab; its tab view is tapped rather than selected in code, so
        // the same click path as a user's is taken.
        tap(((TabLayout) page.findViewById(R.id.toolbar_tl_tab)).getTabAt(2).view);
        type(page.findViewById(R.id.et_route_planning_start), start);
        type(page.findViewById(R.id.et_route_planning_end), end);
        tap(page.findViewById(R.id.btn_route_planning_search));
        // The results are read from the activity that the search tap started from main, not from
        // the fragment.
        return next(main, TurnByTurnActivity.class);
    }

    /**
     * Tapping the field before setText matches a user who touches it first, so anything tied to
     * that tap runs before the text changes.
     */
    private static void type(EditText field, String text) {
        tap(field);
        field.setText(text);
    }

    @Test
    public void aRouteBetweenTwoStopsOfALineAndItsMap() {
        TurnByTurnActivity plans = plan("火车站", "中原路口");
        RecyclerView list = plans.findViewById(R.id.rv_turn_by_turn);
        // Rows appear only after the lookup answers, so the test waits for a first child before
        // asserting that the adapter holds exactly one plan.
        await(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The travel time of the single plan between 火车站 and 中原路口 must read 9分钟.
        assertEquals("9分钟", ((TextView) row.findViewById(R.id.path_time_txt)).getText().toString());

        // Tapping the plan row opens its map screen, whose detail line names the line taken and
        // the number of stops passed.
        tap(row);
        TurnByTurnMapActivity map = next(plans, TurnByTurnMapActivity.class);
        TextView detail = map.findViewById(R.id.route_planing_detail_view_page_view_route_detail);
        assertEquals("乘坐1路，经过3站", detail.getText().toString());
    }

    @Test
    public void noLineConnectsThePlaces() {
        TurnByTurnActivity plans = plan("古隆中", "中原路口");
        TextView empty = plans.findViewById(R.id.tv_turn_by_turn_empty);
        // The empty view is shown only once the lookup ends, so its visibility is awaited before
        // its text is read.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("没有找到合适的公交换乘方案", empty.getText().toString());
    }

    @Test
    public void leavingThePlansWhileThePlacesAreLookedUp() {
        // Builds the plan screen directly, passing the start and end keywords as intent extras
        // instead of going through the search page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurnByTurnActivity.class)
                .putExtra("trip_start_keyword", "火车站").putExtra("trip_end_keyword", "中原路口");
        // create() alone, with no resume, is followed at once by destroy(), so the screen is gone
        // while its lookups are still pending.
        ActivityController<TurnByTurnActivity> plans = Robolectric.buildActivity(TurnByTurnActivity.class, intent).create();
        plans.destroy();
        // Running the queued main-looper work after destroy lets any late lookup callback reach
        // the destroyed activity; the test passes if none of it throws.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
