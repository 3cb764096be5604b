package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.BuslinePlanSelectActivity;
import com.tordevia.xiangyangtravel.activity.LineDetailActivity;
import com.tordevia.xiangyangtravel.activity.SearchActivity;
import com.tordevia.xiangyangtravel.activity.StopActivity;
import com.tordevia.xiangyangtravel.dao.helper.LineCollectDao;
import com.tordevia.xiangyangtravel.widget.BoardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OlderBusQueryTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.ensureStarted();
        OlderVersion.fresh();
    }

    private LineDetailActivity openLineFromSearch(String key) throws Exception {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("activity", "BusActivity");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) activity.findViewById(R.id.search_et)).setText(key);
        waitFor(() -> activity.findViewById(R.id.line_list) != null
                && ((ListView) activity.findViewById(R.id.line_list)).getAdapter().getCount() > 0);
        shadowOf((ListView) activity.findViewById(R.id.line_list)).performItemClick(0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(LineDetailActivity.class, detail).setup().get();
    }

    @Test
    public void searchALineAndSeeItsStops() throws Exception {
        LineDetailActivity detail = openLineFromSearch("1路");
        BoardView board = detail.findViewById(R.id.bv);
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
        assertEquals("中原路口", new LineCollectDao().getLineCollectByNo(1, 1).get(0).getEndStopName());
    }

    @Test
    public void aStopShowsTheLinesThroughIt() throws Exception {
        Intent stop = new Intent(RuntimeEnvironment.getApplication(), StopActivity.class)
                .putExtra("stopName", "人民广场").putExtra("activity", "HistoryFragment");
        StopActivity activity = Robolectric.buildActivity(StopActivity.class, stop).setup().get();
        ListView lines = activity.findViewById(R.id.list_stop);
        waitFor(() -> lines.getAdapter().getCount() == 2);
    }

    @Test
    public void transferPlansBetweenTwoStops() throws Exception {
        Intent plans = new Intent(RuntimeEnvironment.getApplication(), BuslinePlanSelectActivity.class)
                .putExtra("start", "火车站").putExtra("end", "东站");
        BuslinePlanSelectActivity activity = Robolectric.buildActivity(BuslinePlanSelectActivity.class, plans).setup().get();
        ListView list = activity.findViewById(R.id.busline_lv);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertFalse(list.getAdapter().isEmpty());
    }
}
