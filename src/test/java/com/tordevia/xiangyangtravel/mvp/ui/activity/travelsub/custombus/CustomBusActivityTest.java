package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickInDialog;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickTextInDialog;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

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
        assertEquals("定制1线", ((TextView) TravelTestSupport.awaitItem(list, R.id.tv_custom_number)).getText().toString());
        click(TravelTestSupport.awaitItem(list, R.id.btn_item_reserve));
        TicketSelectActivity select = TravelTestSupport.next(routes, TicketSelectActivity.class);
        TextView sites = select.findViewById(R.id.tv_site_list);
        await(() -> sites.getText().toString().contains("人民广场"));
        click(select.findViewById(R.id.btn_ticket_select));
        await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An open route's ticket for one day between two stops is paid through Alipay: the order stays unpaid. */
    @Test
    public void ticketOrderStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        TravelTestSupport.login(app);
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
        await(() -> clickSaleDay(calendar));
        click(buy.findViewById(R.id.layout_start));
        clickTextInDialog("确定");
        click(buy.findViewById(R.id.layout_end));
        clickTextInDialog("确定");
        click(buy.findViewById(R.id.layout_ticket_select));
        click(buy.findViewById(R.id.btn_to_buy));
        TravelTestSupport.awaitDialogText("定制公交购票");
        clickInDialog(R.id.ll_ali_pay);
        clickInDialog(R.id.btn_commit);

        await(() -> TravelTestSupport.unpaidOrders(app).size() == before + 1);
        List<UserOrderInfo> unpaid = TravelTestSupport.unpaidOrders(app);
        assertEquals("500", unpaid.get(0).getAmount());
    }

    /** Taps the first day of the shown month that can be bought; turns to the next month when there is none. */
    private static boolean clickSaleDay(MaterialCalendarView calendar) {
        CheckedTextView day = enabledDay(calendar);
        if (day == null) {
            calendar.goToNext();
            return false;
        }
        click(day);
        return true;
    }

    private static CheckedTextView enabledDay(View view) {
        if (view instanceof CheckedTextView && view.isEnabled() && view.isShown()) {
            return (CheckedTextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckedTextView found = enabledDay(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
