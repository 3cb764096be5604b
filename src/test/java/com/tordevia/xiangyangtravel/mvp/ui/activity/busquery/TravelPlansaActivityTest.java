/*
 * Covers the travel plan list for a signed-in account: it starts empty, gains a plan entered on
 * the add screen, shows that plan as a row, and empties again once the plan is deleted. Every step
 * waits for the backend's answer before checking.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.login;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.tordevia.xiangyangtravel.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TravelPlansaActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.ensureStarted();
    }

    @Test
    public void addATravelPlanSeeItListedThenDeleteIt() {
        // The seeded account is signed in and cached before the screen is built, so its plans are
        // the ones loaded.
        login(RuntimeEnvironment.getApplication());
        TravelPlansaActivity plans = Robolectric.buildActivity(TravelPlansaActivity.class).setup().get();
        View empty = plans.findViewById(R.id.ll_travel_plans_empty);
        // The empty view appears only after the plan request is answered, which also shows that
        // the account starts with no plans.
        await(() -> empty.getVisibility() == View.VISIBLE);

        com.tordevia.xiangyangtravel.Tap.tap(plans.findViewById(R.id.tv_title_more));
        AddTravelPlansActivity add = next(plans, AddTravelPlansActivity.class);
        ((EditText) add.findViewById(R.id.et_travel_plan_start)).setText("火车站");
        ((EditText) add.findViewById(R.id.et_travel_plan_end)).setText("中原路口");
        ((EditText) add.findViewById(R.id.et_travel_plan_line)).setText("1路");
        ((EditText) add.findViewById(R.id.et_travel_plan_time)).setText("08:00");
        com.tordevia.xiangyangtravel.Tap.tap(add.findViewById(R.id.btn_travel_plan_save));
        // The add screen finishes only after the save is answered, and it returns RESULT_OK.
        await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric doesn't hand the finished screen's result back to the list by itself, so it
        // is delivered here; the list is then expected to reload to one row.
        shadowOf(plans).receiveResult(new Intent(plans, AddTravelPlansActivity.class), Activity.RESULT_OK, null);
        RecyclerView list = plans.findViewById(R.id.rv_travel_plans);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Without a layout pass no view holder exists at position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1路", ((TextView) row.findViewById(R.id.tv_travel_plan_line)).getText().toString());
        // The route joins the start and end stops with an arrow.
        assertEquals("火车站 → 中原路口", ((TextView) row.findViewById(R.id.tv_travel_plan_route)).getText().toString());

        // Tapping the row opens a confirm dialog, and the plan is deleted only after its submit
        // button is tapped; the empty view returning marks the answered delete.
        com.tordevia.xiangyangtravel.Tap.tap(row);
        com.tordevia.xiangyangtravel.Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
