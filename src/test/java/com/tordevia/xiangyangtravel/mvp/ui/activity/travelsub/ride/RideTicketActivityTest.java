/*
 * Exercises the ride ticket screens against a local backend. The tests cover buying a week ticket
 * on sale, activating a held ticket to reach its ride code, listing the rides a ticket in use has
 * taken, and listing expired tickets apart. Most tests reach a held ticket through heldTicket,
 * which signs in as a given phone account, waits for 我的乘车票 to hold a row at the wanted position,
 * and opens it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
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
public class RideTicketActivityTest {

    /**
     * Starts the local backend once for the whole class, before any screen is built.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A week ticket on sale is named as one, applied for and paid through Alipay: the order stays unpaid. */
    @Test
    public void ticketOnSaleIsApplied() {
        Application app = RuntimeEnvironment.getApplication();
        TravelTestSupport.login(app);
        // Counting unpaid orders first lets the test tell its own order apart from any left by
        // earlier tests.
        int before = TravelTestSupport.unpaidOrders(app).size();
        RideTicketActivity list = Robolectric.buildActivity(RideTicketActivity.class).setup().get();
        RecyclerView onSale = list.findViewById(R.id.rv_ride_list);
        // awaitItem waits for an on-sale row to show a buy button and returns that button.
        click(TravelTestSupport.awaitItem(onSale, R.id.btn_to_buy));
        RideTicketApplyActivity apply = TravelTestSupport.next(list, RideTicketApplyActivity.class);
        // The title names the ticket's kind, so it confirms the row opened a week ticket.
        assertEquals("周票详情", ((TextView) apply.findViewById(R.id.title)).getText().toString());

        // Apply, confirm, buy, choose Alipay and commit: each step opens the next dialog.
        click(apply.findViewById(R.id.btn_to_use));
        clickInDialog(R.id.submit);
        clickInDialog(R.id.btn_to_buy);
        clickInDialog(R.id.ll_ali_pay);
        clickInDialog(R.id.btn_commit);
        // The payment ends in this failure toast, which leaves the order unpaid; only after the
        // toast is the order list read.
        await(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));

        List<UserOrderInfo> unpaid = TravelTestSupport.unpaidOrders(app);
        assertEquals(before + 1, unpaid.size());
        // Exactly one new order, for the week ticket's 20 yuan.
        assertEquals("20.00", unpaid.get(0).getAmount());
    }

    /**
     * A ticket awaiting activation says so, and its ride code asks for the activation first: put off (暂不激活),
     * no code opens; once the rider activates it, its ride code shows the rides left.
     */
    @Test
    public void ticketIsActivatedForItsCode() {
        // Position 0 in this account's list awaits activation.
        RideTicketActivateActivity ticket = heldTicket(0);
        assertEquals("待激活", ((TextView) ticket.findViewById(R.id.btn_ticket_status)).getText().toString());
        click(ticket.findViewById(R.id.btn_ticket_activate));
        // Putting the activation off must start no screen.
        clickInDialog(R.id.btn_to_no);
        assertNull(org.robolectric.Shadows.shadowOf(ticket).peekNextStartedActivity());
        click(ticket.findViewById(R.id.btn_ticket_activate));
        // Activating starts the code screen once the backend answers, so the test waits for it.
        clickInDialog(R.id.btn_to_ok);
        await(() -> org.robolectric.Shadows.shadowOf(ticket).peekNextStartedActivity() != null);

        RideTicketCodeActivity code = TravelTestSupport.next(ticket, RideTicketCodeActivity.class);
        TextView left = code.findViewById(R.id.tv_ticket_number);
        // The rides left arrive from the backend after the code screen opens, so the value is
        // polled.
        await(() -> "28".equals(left.getText().toString()));
    }

    /** A ticket in use lists the rides taken with it. */
    @Test
    public void ticketInUseListsItsRides() {
        // Position 1 in this account's list is in use.
        RideTicketActivateActivity ticket = heldTicket(1);
        click(ticket.findViewById(R.id.tv_ticket_records));
        RideTicketRecordsActivity records = TravelTestSupport.next(ticket, RideTicketRecordsActivity.class);
        // awaitItem waits for a ride row to show its status and returns that view.
        TextView status = (TextView) TravelTestSupport.awaitItem(records.findViewById(R.id.rv_ride_records), R.id.tv_record_status);
        assertEquals("交易成功", status.getText().toString());
    }

    /** Expired tickets are listed apart, marked as expired. */
    @Test
    public void expiredTicketsAreListedApart() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication(), "13900000002");
        MyRideTicketActivity mine = Robolectric.buildActivity(MyRideTicketActivity.class).setup().get();
        click(mine.findViewById(R.id.tv_to_expired));
        RideExpiredTicketActivity expired = TravelTestSupport.next(mine, RideExpiredTicketActivity.class);
        // Each expired row's status button reads 已过期.
        TextView status = (TextView) TravelTestSupport.awaitItem(expired.findViewById(R.id.rv_expired_list), R.id.btn_ticket_status);
        assertEquals("已过期", status.getText().toString());
    }

    /** The rider's ride ticket at this place in 我的乘车票 (0 awaits activation, 1 is in use), opened. */
    private static RideTicketActivateActivity heldTicket(int position) {
        TravelTestSupport.login(RuntimeEnvironment.getApplication(), "13900000002");
        // The list fills asynchronously; rows are read through the adapter, not the child views.
        MyRideTicketActivity mine = Robolectric.buildActivity(MyRideTicketActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_myride_list);
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        // A row past the visible area has no view holder until it is scrolled to.
        list.scrollToPosition(position);
        // Scrolling binds the row later, so the test waits for its holder before clicking it.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return TravelTestSupport.next(mine, RideTicketActivateActivity.class);
    }
}
