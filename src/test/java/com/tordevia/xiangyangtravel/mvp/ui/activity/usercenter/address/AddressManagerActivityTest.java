/*
 * Exercises the receiver-address list and its add/edit screen against the test backend. The first
 * test walks one address through add, edit and delete. Each pass opens AddressAddActivity from the
 * list, submits through the title-bar action, then hands the finished screen's result back to the
 * list by hand. The second test swaps the RxJava IO scheduler for a TestScheduler so that a city
 * tap lands before queued IO work runs. It restores the default handler in a finally block.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AddressManagerActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** Picks the first entry of the picker that the tapped row opens. */
    private static void pick(AddressAddActivity add, int row, String title) {
        click(add.findViewById(row));
        // The dialog must be showing and carry the picker's title, so a dialog left from an
        // earlier pick is not confirmed by mistake.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && UserCentreSupport.hasText(ShadowDialog.getLatestDialog(), title));
        UserCentreSupport.clickText(ShadowDialog.getLatestDialog(), "确定");
    }

    /** The address returned to the list: the add screen's result is handed back as the platform would. */
    private static void returned(AddressManagerActivity manager, AddressAddActivity add) {
        await(add::isFinishing);
        // receiveResult is given the add screen's own intent as the request, with null data, so
        // only the result code reaches the list and it must reload to show the change.
        shadowOf(manager).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
    }

    /** Taps "edit" on the first row of the list. */
    private static void edit(AddressManagerActivity manager) {
        RecyclerView rows = manager.findViewById(R.id.rv_address);
        // The list fills asynchronously, so the first row's view holder exists only after data has
        // arrived and been laid out.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit));
    }

    /** A mail address is added with its region picked, then edited, then deleted. */
    @Test
    public void addsEditsAndDeletesAnAddress() {
        UserCentreSupport.signUp();
        // The "INTENT_INT_FLAG" extra opens the list in its add-address mode.
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("INTENT_INT_FLAG", AddressManagerActivity.TYPE_ADD_ADDRESS)).setup().get();
        // The adapter is taken once, before any rows exist, and later awaits read its live data
        // list instead of row views.
        BaseQuickAdapter<ReceiverAddressInfo, ?> list = (BaseQuickAdapter) ((RecyclerView) manager.findViewById(R.id.rv_address)).getAdapter();
        click(manager.findViewById(R.id.btn_add));

        AddressAddActivity add = next(manager, AddressAddActivity.class);
        // The city and area pickers are opened only after the province field has been filled
        // asynchronously.
        await(() -> ((TextView) add.findViewById(R.id.tv_addresses_province)).length() > 0);
        ((EditText) add.findViewById(R.id.et_addressee_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_addresses_phone)).setText(UserCentreSupport.PHONE);
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("人民路1号");
        pick(add, R.id.layout_city, "城市选择");
        pick(add, R.id.layout_area, "区域选择");
        click(add.findViewById(R.id.tv_title_more));
        returned(manager, add);
        // A freshly signed-up account starts with no addresses, so exactly one entry proves the
        // add went through.
        await(() -> list.getData().size() == 1);
        assertEquals("人民路1号", list.getData().get(0).getReceiverAddress());

        edit(manager);
        AddressAddActivity edit = next(manager, AddressAddActivity.class);
        ((EditText) edit.findViewById(R.id.et_address_detail)).setText("人民路2号");
        click(edit.findViewById(R.id.tv_title_more));
        returned(manager, edit);
        // Awaited, not asserted, because the list reloads asynchronously after the result.
        await(() -> "人民路2号".equals(list.getData().get(0).getReceiverAddress()));

        edit(manager);
        AddressAddActivity delete = next(manager, AddressAddActivity.class);
        // Delete is reached through the edit screen; the list's empty view rl_empty showing proves
        // the only address is gone.
        click(delete.findViewById(R.id.tv_delete_address));
        returned(manager, delete);
        await(() -> manager.findViewById(R.id.rl_empty).isShown());
    }

    /** In edit mode a tap on the city before the provinces came back lists the province's cities, and provinces stay pickable. */
    @Test
    public void aCityTapBeforeTheProvincesCameBackKeepsEachList() {
        // The serializable extra puts the screen in edit mode. The province code holds the
        // province name, while the city code is numeric.
        ReceiverAddressInfo info = new ReceiverAddressInfo();
        info.setReceiverProvince("湖北省");
        info.setReceiverProvinceCode("湖北省");
        info.setReceiverCity("武汉市");
        info.setReceiverCityCode("420100");
        TestScheduler io = new TestScheduler();
        // Every IO-scheduled task now waits in io until triggerActions, so the city tap below
        // happens before the province request completes.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            AddressAddActivity edit = Robolectric.buildActivity(AddressAddActivity.class,
                    new Intent().putExtra("INTENT_SERIALIZABLE_ONE", info)).setup().get();
            click(edit.findViewById(R.id.layout_city));
            // Queued IO work runs only after the tap, which gives the out-of-order case the test
            // is named for.
            io.triggerActions();
            await(() -> ShadowDialog.getLatestDialog() != null && UserCentreSupport.hasText(ShadowDialog.getLatestDialog(), "城市选择"));
            UserCentreSupport.clickText(ShadowDialog.getLatestDialog(), "确定");
            // The confirmed city is 襄阳市, not the stored 武汉市, so confirm picked from the freshly
            // loaded list of cities.
            assertEquals("襄阳市", ((TextView) edit.findViewById(R.id.tv_addresses_city)).getText().toString());
            pick(edit, R.id.layout_province, "省份选择");
        } finally {
            // Resetting the handler keeps later tests in the same run off the test scheduler,
            // where IO work would queue and never be triggered.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
