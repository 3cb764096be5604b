/*
 * Tests the car repair booking screens against a local backend. The tests cover booking from a
 * repair type on RepairHomeActivity, refusing a booking with no time, booking from a service
 * point's page, and evaluating a finished booking opened from the records. Both booking paths wait
 * for the apply screen's loaded list (mNetInfos or mTypeInfos) and its prefilled name. They then
 * open the service point and time pickers, accept each with 确定, fill the car and description,
 * submit, and wait for a success dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickTextInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.repair.RepairRecordAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepairApplyActivityTest {

    /**
     * Starts the local backend once for the whole class, before any screen is built.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A booking made from a repair type is submitted and then listed in the records. */
    @Test
    public void bookingIsRecorded() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        RepairHomeActivity home = Robolectric.buildActivity(RepairHomeActivity.class).setup().get();
        RecyclerView types = home.findViewById(R.id.rv_repair_type);
        await(() -> types.getChildCount() > 0);
        // The first repair type; its name becomes the apply screen's title.
        click(types.getChildAt(0));
        RepairApplyActivity apply = TravelTestSupport.next(home, RepairApplyActivity.class);
        assertEquals("车辆保养", ((TextView) apply.findViewById(R.id.title)).getText().toString());

        // Both the service point list and the name prefilled from the account must be in place
        // before the pickers are opened.
        await(() -> apply.mNetInfos != null && "张三".equals(((EditText) apply.findViewById(R.id.et_repair_name)).getText().toString()));
        click(apply.findViewById(R.id.tv_repair_net));
        // Accepting the picker without choosing keeps its default service point.
        clickTextInDialog("确定");
        click(apply.findViewById(R.id.tv_repair_time));
        // The time picker is likewise accepted at its default.
        clickTextInDialog("确定");
        ((EditText) apply.findViewById(R.id.et_repair_car)).setText("大众朗逸");
        ((EditText) apply.findViewById(R.id.et_repair_describe)).setText("更换机油");
        // Submits with every field filled; the success dialog follows.
        click(apply.findViewById(R.id.btn_evaluate_apply));
        TravelTestSupport.awaitDialogText("提交成功");

        // The records open from the home screen's title action.
        click(home.findViewById(R.id.tv_title_more));
        RepairRecordsActivity records = TravelTestSupport.next(home, RepairRecordsActivity.class);
        RepairRecordAdapter adapter = (RepairRecordAdapter) ((RecyclerView) records.findViewById(R.id.rv_repair_record)).getAdapter();
        // The records load asynchronously, so the adapter data is polled before it is read.
        await(() -> !adapter.getData().isEmpty());
        // The first record is the new booking, at the service point the picker chose by default.
        assertEquals("樊城维修点", adapter.getData().get(0).getNetName());
    }

    /** Without a booking time nothing is sent. */
    @Test
    public void timeIsRequired() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        // The apply screen is started directly with INTENT_INT_FLAG 1, and no time is picked.
        RepairApplyActivity apply = Robolectric.buildActivity(RepairApplyActivity.class,
                new android.content.Intent().putExtra("INTENT_INT_FLAG", 1)).setup().get();
        ((EditText) apply.findViewById(R.id.et_repair_car)).setText("大众朗逸");
        ((EditText) apply.findViewById(R.id.et_repair_describe)).setText("更换机油");
        click(apply.findViewById(R.id.btn_evaluate_apply));
        // The toast is checked at once, without waiting, because the refusal happens on the tap
        // itself.
        assertEquals("输入参数不能为空！", ShadowToast.getTextOfLatestToast());
    }

    /** A service point's page leads to booking there: a service is chosen and the booking is sent. */
    @Test
    public void bookingFromAServicePoint() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        RepairHomeActivity home = Robolectric.buildActivity(RepairHomeActivity.class).setup().get();
        RecyclerView nets = home.findViewById(R.id.rv_repair_net);
        await(() -> nets.getChildCount() > 0);
        // The first service point in the home list.
        click(nets.getChildAt(0));
        RepairNetActivity net = TravelTestSupport.next(home, RepairNetActivity.class);
        TextView name = net.findViewById(R.id.tv_net_name);
        // The point's name loads after its page opens, so it is polled.
        await(() -> "樊城维修点".equals(name.getText().toString()));

        click(net.findViewById(R.id.btn_order_apply));
        RepairApplyActivity apply = TravelTestSupport.next(net, RepairApplyActivity.class);
        // On this path the screen's mTypeInfos is awaited instead of mNetInfos, together with the
        // prefilled name.
        await(() -> apply.mTypeInfos != null && "张三".equals(((EditText) apply.findViewById(R.id.et_repair_name)).getText().toString()));
        click(apply.findViewById(R.id.tv_repair_net));
        clickTextInDialog("确定");
        click(apply.findViewById(R.id.tv_repair_time));
        clickTextInDialog("确定");
        ((EditText) apply.findViewById(R.id.et_repair_car)).setText("大众朗逸");
        ((EditText) apply.findViewById(R.id.et_repair_describe)).setText("刹车异响");
        click(apply.findViewById(R.id.btn_evaluate_apply));
        TravelTestSupport.awaitDialogText("提交成功");
    }

    /** A finished booking is opened from the records and evaluated. */
    @Test
    public void finishedBookingIsEvaluated() {
        // This account already has a finished booking to evaluate.
        TravelTestSupport.login(RuntimeEnvironment.getApplication(), "13900000002");
        RepairRecordsActivity records = Robolectric.buildActivity(RepairRecordsActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_repair_record);
        RepairRecordAdapter rows = (RepairRecordAdapter) list.getAdapter();
        // Both the data and a bound view holder are needed before the first row can be clicked.
        await(() -> !rows.getData().isEmpty() && list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        RepairDetailActivity detail = TravelTestSupport.next(records, RepairDetailActivity.class);
        TextView kind = detail.findViewById(R.id.tv_repair_title);
        // The detail's repair kind loads asynchronously, so it is polled before the evaluation is
        // written.
        await(() -> "车辆保养".equals(kind.getText().toString()));
        View submit = detail.findViewById(R.id.btn_evaluate_submit);

        ((EditText) detail.findViewById(R.id.et_repair_evaluate)).setText("服务很好");
        // Submits the written evaluation; the success dialog confirms it.
        click(submit);
        TravelTestSupport.awaitDialogText("提交成功");
    }
}
