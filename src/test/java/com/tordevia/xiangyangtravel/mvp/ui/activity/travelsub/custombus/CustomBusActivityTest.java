/*
 * Tests the custom-bus features against the local backend: reserving recruiting routes, buying an
 * open route's ticket, sending route requests, a seeded rider's tickets, a driver's route code,
 * re-listing routes and the time pickers. Most tests sign in, build a screen with Robolectric and
 * follow started intents with TravelTestSupport.next. They wait on toasts, dialogs or loaded
 * views, because answers arrive on other threads. The private helpers search view trees, hand a
 * picked place back the way the search screen would, and tap the first buyable calendar day.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickInDialog;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickTextInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.config.PreferencesKeyConstants;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.SPUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.DriverRouteActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.ToolsBoxActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class CustomBusActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** With no tickets yet, 我的车票 leads to all routes, and a recruiting route is reserved. */
    @Test
    public void routeListAndReservation() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        CustomBusActivity custom = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        ((ViewPager) custom.findViewById(R.id.vp_custom_bus)).setCurrentItem(1);
        View empty = custom.findViewById(R.id.rl_ticket_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        click(custom.findViewById(R.id.btn_buy_ticket));
        AllRoutesActivity routes = TravelTestSupport.next(custom, AllRoutesActivity.class);

        RecyclerView list = routes.findViewById(R.id.rv_recruit_route);
        // Reads the first row that holds a route number; 定制1线 is the backend's first recruiting
        // route.
        assertEquals("定制1线", ((TextView) TravelTestSupport.awaitItem(list, R.id.tv_custom_number)).getText().toString());
        click(TravelTestSupport.awaitItem(list, R.id.btn_item_reserve));
        TicketSelectActivity select = TravelTestSupport.next(routes, TicketSelectActivity.class);
        TextView sites = select.findViewById(R.id.tv_site_list);
        // The stop list loads after the screen opens, so reserving waits until it names 人民广场.
        await(() -> sites.getText().toString().contains("人民广场"));
        click(select.findViewById(R.id.btn_ticket_select));
        await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An open route's ticket for one day between two stops is paid through Alipay: the order stays unpaid. */
    @Test
    public void ticketOrderStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        TravelTestSupport.login(app);
        // Unpaid orders are counted before buying, so the later check compares counts rather than
        // assuming the list starts empty.
        int before = TravelTestSupport.unpaidOrders(app).size();
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("INTENT_SERIALIZABLE_ONE", new BusCustomParam())).setup().get();
        RecyclerView open = result.findViewById(R.id.rv_opened_route);
        click(TravelTestSupport.awaitItem(open, R.id.btn_item_common));
        TicketSelectActivity select = TravelTestSupport.next(result, TicketSelectActivity.class);
        TextView sites = select.findViewById(R.id.tv_site_list);
        await(() -> !sites.getText().toString().isEmpty());
        click(select.findViewById(R.id.btn_ticket_select));
        BuyTicketActivity buy = TravelTestSupport.next(select, BuyTicketActivity.class);

        MaterialCalendarView calendar = buy.findViewById(R.id.calendarView);
        // clickSaleDay returns false after turning to the next month when no day is enabled. await
        // therefore keeps turning months until a day is tapped or ten seconds pass.
        await(() -> clickSaleDay(calendar));
        click(buy.findViewById(R.id.layout_start));
        // Accepts the picker's default for the start stop, and below for the end stop.
        clickTextInDialog("确定");
        click(buy.findViewById(R.id.layout_end));
        clickTextInDialog("确定");
        click(buy.findViewById(R.id.layout_ticket_select));
        click(buy.findViewById(R.id.btn_to_buy));
        TravelTestSupport.awaitDialogText("定制公交购票");
        // Chooses Alipay in the payment dialog before committing; the commit button is in the same
        // last-shown dialog.
        clickInDialog(R.id.ll_ali_pay);
        clickInDialog(R.id.btn_commit);

        // Each poll makes a fresh blocking request, and the wait ends only when exactly one more
        // unpaid order exists.
        await(() -> TravelTestSupport.unpaidOrders(app).size() == before + 1);
        List<UserOrderInfo> unpaid = TravelTestSupport.unpaidOrders(app);
        // Checks the amount of the first unpaid order returned.
        assertEquals("5.00", unpaid.get(0).getAmount());
    }

    /** The empty request form can't be sent; with both places picked and the times, days and area chosen, it is. */
    @Test
    public void routeRequestIsSent() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        CustomBusActivity custom = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        View submit = custom.findViewById(R.id.btn_custom);
        // With nothing filled in, the submit button starts disabled.
        assertFalse(submit.isEnabled());

        fillPlacesTimesAndDays(custom);
        // The area dialog is opened only after SPManager holds the address info, because that is
        // the list it offers.
        await(() -> SPManager.getInstance().getAddressInfo(custom) != null);
        click(custom.findViewById(R.id.et_custom_address));
        clickTextInDialog("确定");

        assertTrue(submit.isEnabled());
        click(submit);
        await(() -> "定制成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful request the start field reads empty again.
        assertEquals("", ((TextView) custom.findViewById(R.id.et_custom_start)).getText().toString());
    }

    /** Today's ticket shows its code to board with. */
    @Test
    public void todaysTicketShowsItsCode() {
        TicketInfoActivity ticket = myTicket(R.id.btn_ticket_today);
        View code = ticket.findViewById(R.id.iv_ticket_code);
        // The code image turns visible only once the ticket has loaded.
        await(() -> code.getVisibility() == View.VISIBLE);
        assertEquals("未使用", ((TextView) ticket.findViewById(R.id.tv_ticket_status)).getText().toString());
    }

    /** A ticket for a later day is refunded after the rider sees the fee. */
    @Test
    public void laterTicketIsRefunded() {
        TicketInfoActivity ticket = myTicket(R.id.tv_ticket_unused);
        click(ticket.findViewById(R.id.btn_ticket_refund));
        // Waits for the dialog that holds tv_refund_fee, the fee confirmation. clickInDialog
        // always uses the last dialog shown, so tapping earlier could hit a different one.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_refund_fee) != null);
        clickInDialog(R.id.submit);
        await(() -> "退票成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A driver picks one of the routes in the tool box and gets its boarding code. */
    @Test
    public void driverGetsTheRouteCode() {
        // Signs in the seeded account 13900000009, whose driver name 王师傅 is awaited below.
        TravelTestSupport.login(RuntimeEnvironment.getApplication(), "13900000009");
        ToolsBoxActivity tools = Robolectric.buildActivity(ToolsBoxActivity.class).setup().get();
        click(tools.findViewById(R.id.ll_driver_route));
        DriverRouteActivity driver = TravelTestSupport.next(tools, DriverRouteActivity.class);
        TextView name = driver.findViewById(R.id.tv_driver_name);
        await(() -> "王师傅".equals(name.getText().toString()));

        click(driver.findViewById(R.id.layout_driver_route));
        clickTextInDialog("确定");
        assertEquals("D1", ((TextView) driver.findViewById(R.id.tv_custom_number)).getText().toString());
        ImageView code = driver.findViewById(R.id.iv_driver_code);
        // Keeps the drawable shown before the request, so the wait below ends once iv_driver_code
        // holds a different drawable object.
        Drawable failed = code.getDrawable();
        click(driver.findViewById(R.id.btn_sure));
        await(() -> code.getDrawable() != failed);
    }

    /** The rider's ticket whose row shows this button, opened from 我的车票. */
    private static TicketInfoActivity myTicket(int button) {
        // 13900000002 is the seeded rider who already holds tickets.
        TravelTestSupport.login(RuntimeEnvironment.getApplication(), "13900000002");
        CustomBusActivity custom = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        ((ViewPager) custom.findViewById(R.id.vp_custom_bus)).setCurrentItem(1);
        RecyclerView list = custom.findViewById(R.id.rv_my_ticket);
        View[] found = new View[1];
        await(() -> {
            // Walks adapter positions rather than laid-out children. It scrolls each position into
            // view and idles the main looper so that position's holder gets bound; an unbound
            // position gives a null holder and is skipped.
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                View b = row == null ? null : row.itemView.findViewById(button);
                // A row only counts if the button is visible there, since rows can hold the same
                // button hidden.
                found[0] = b != null && b.getVisibility() == View.VISIBLE ? b : null;
            }
            return found[0] != null;
        });
        click(found[0]);
        // next throws unless the tap started TicketInfoActivity.
        return TravelTestSupport.next(custom, TicketInfoActivity.class);
    }

    /** Taps the place field and hands the place back as the search screen does. */
    private static void pickPlace(CustomBusActivity custom, int field, String name, double lat, double lng) {
        click(custom.findViewById(field));
        // The tap starts SearchPoiActivity for a result. The test checks that intent and never
        // runs that screen.
        ShadowActivity.IntentForResult search = shadowOf(custom).getNextStartedActivityForResult();
        assertEquals(SearchPoiActivity.class.getName(), search.intent.getComponent().getClassName());
        CombinationBusLineStationAddress place = new CombinationBusLineStationAddress(0);
        place.setPoiItem(new PoiItemSerializable(name, lat, lng));
        // Delivers RESULT_OK with the place under INTENT_SERIALIZABLE_ONE, then waits until the
        // field shows the place's name.
        shadowOf(custom).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("INTENT_SERIALIZABLE_ONE", place));
        await(() -> name.equals(((TextView) custom.findViewById(field)).getText().toString()));
    }

    /** Taps the first day of the shown month that can be bought; turns to the next month when there is none. */
    private static boolean clickSaleDay(MaterialCalendarView calendar) {
        CheckedTextView day = enabledDay(calendar);
        if (day == null) {
            // Turns to the next month, and the false return makes await try again.
            calendar.goToNext();
            return false;
        }
        click(day);
        return true;
    }

    private static CheckedTextView enabledDay(View view) {
        // Day cells are CheckedTextViews. The first one that is enabled and shown is taken as a
        // buyable day of the displayed month.
        return (CheckedTextView) firstView(view, v -> v instanceof CheckedTextView && v.isEnabled() && v.isShown());
    }

    /**
     * Depth-first search that tests a view before its children. It returns the first match, which
     * may be the root itself, or null if nothing matches.
     */
    private static View firstView(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstView(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The found routes are asked for again after a reservation: each route is still listed once. */
    @Test
    public void routesAreListedOnceAfterAReservation() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("INTENT_SERIALIZABLE_ONE", new BusCustomParam())).setup().get();
        RecyclerView open = result.findViewById(R.id.rv_opened_route);
        TravelTestSupport.awaitItem(open, R.id.btn_item_common);
        // Keeps the current data list and its size, so a new list object or a change in size shows
        // that the routes were loaded again.
        List<?> shown = ((BaseQuickAdapter<?, ?>) open.getAdapter()).getData();
        int count = shown.size();

        // Posts under the UPDATE_ROUTE_RESERVATION tag, which is the trigger for the result screen
        // to load its routes again.
        EventBus.getDefault().post("", EventBusTags.UPDATE_ROUTE_RESERVATION);
        await(() -> ((BaseQuickAdapter<?, ?>) open.getAdapter()).getData() != shown || shown.size() != count);
        // An unchanged count after reloading shows the routes were not appended a second time.
        assertEquals(count, ((BaseQuickAdapter<?, ?>) open.getAdapter()).getData().size());
    }

    /** An area whose sub-area column is empty can still be picked and the request sent. */
    @Test
    public void requestForAreaWithoutSubAreasIsSent() {
        Application app = RuntimeEnvironment.getApplication();
        TravelTestSupport.login(app);
        // Stored before the activity starts so the area picker reads it. Its only area, 襄城区, has
        // an empty address array.
        SPUtils.put(app, PreferencesKeyConstants.CUSTOM_AREA_ADDRESS,
                "{\"index\":1,\"areaAddressList\":[{\"area\":\"襄城区\",\"address\":[]}]}");
        CustomBusActivity custom = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        fillPlacesTimesAndDays(custom);
        click(custom.findViewById(R.id.et_custom_address));
        clickTextInDialog("确定");
        // The picked area is shown followed by 、, so a single area reads 襄城区、.
        assertEquals("襄城区、", ((TextView) custom.findViewById(R.id.et_custom_address)).getText().toString());

        click(custom.findViewById(R.id.btn_custom));
        await(() -> "定制成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picked before the departure time, the arrival time can be earlier than 23:59. */
    @Test
    public void arrivalTimeIsPickedFirst() {
        // No sign-in is needed, because only the local time picker is used.
        CustomBusActivity custom = Robolectric.buildActivity(CustomBusActivity.class).setup().get();
        click(custom.findViewById(R.id.et_custom_etime));
        // Takes the first NumberPicker in the dialog as the hour wheel; the value 8 gives a time
        // starting with 08:.
        NumberPicker hour = firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        hour.setValue(8);
        clickTextInDialog("确定");
        assertTrue(((TextView) custom.findViewById(R.id.et_custom_etime)).getText().toString().startsWith("08:"));
    }

    private static NumberPicker firstWheel(View view) {
        return (NumberPicker) firstView(view, v -> v instanceof NumberPicker);
    }

    /** Picks both places, the departure and arrival times as offered, and Monday. */
    private static void fillPlacesTimesAndDays(CustomBusActivity custom) {
        // Coordinates are handed in directly with each place, so no map search is involved.
        pickPlace(custom, R.id.et_custom_start, "中原路口", 32.0560, 112.1240);
        pickPlace(custom, R.id.et_custom_end, "东津新区", 32.0200, 112.2100);
        click(custom.findViewById(R.id.et_custom_stime));
        clickTextInDialog("确定");
        click(custom.findViewById(R.id.et_custom_etime));
        clickTextInDialog("确定");
        click(custom.findViewById(R.id.et_custom_date));
        clickInDialog(R.id.cb_monday);
        clickInDialog(R.id.tv_week_sure);
    }
}
