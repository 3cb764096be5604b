/*
 * Covers the one-way electronic ticket screens against a local backend. The tests cover buying,
 * redeeming a code from the main screen's 我的 tab, the ride code and its explanation page, giving a
 * ticket to another phone, records with a detail that refunds, and a fresh code after the screen
 * returns. Most tests sign in as a given phone account and open its first held ticket through
 * heldTicketCode. give builds on that helper to fill and send the giving dialog. Clicks, waits and
 * dialog steps go through TravelTestSupport's static helpers.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneWayTicketActivityTest {

    /**
     * Starts the local backend once for the whole class, before any screen is built.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** Two tickets bought through Alipay: the order is recorded and stays unpaid (the cashier is cancelled). */
    @Test
    public void ticketOrderStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        TravelTestSupport.login(app);
        // Counting unpaid orders first lets the test tell its own order apart from any left by
        // earlier tests.
        int before = TravelTestSupport.unpaidOrders(app).size();
        OneWayTicketActivity activity = Robolectric.buildActivity(OneWayTicketActivity.class).setup().get();
        RecyclerView onSale = activity.findViewById(R.id.rv_banner);
        // awaitItem waits for an on-sale row to show a buy button and returns that button.
        click(TravelTestSupport.awaitItem(onSale, R.id.btn_to_buy));
        // The "+" in the quantity dialog makes it two tickets; the 4.00 order checked below is
        // then 2 × 2.00.
        TravelTestSupport.clickTextInDialog("+");
        clickInDialog(R.id.btn_to_buy);
        clickInDialog(R.id.ll_ali_pay);
        clickInDialog(R.id.btn_commit);
        // The payment ends in this failure toast, which leaves the order unpaid; only after the
        // toast is the order list read.
        await(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));

        List<UserOrderInfo> unpaid = TravelTestSupport.unpaidOrders(app);
        // Exactly one order is added for the two tickets, not one per ticket.
        assertEquals(before + 1, unpaid.size());
        assertEquals("4.00", unpaid.get(0).getAmount());
    }

    /** From 我的 > 电子兑换码: an unknown code is refused; the seeded code is offered, and taking it adds a ticket. */
    @Test
    public void codeIsRedeemed() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 of both the bottom bar and the fragment list is the 我的 tab, whose view holds the
        // redeem entry.
        click(main.mBottomBarLayout.getChildAt(2));
        click(main.mFragmentList.get(2).getView().findViewById(R.id.ll_elect_redeem));
        OneWayRedeemActivity redeem = TravelTestSupport.next(main, OneWayRedeemActivity.class);
        EditText code = redeem.findViewById(R.id.et_redeem_code);
        // A code the backend does not know, tried first to see the refusal.
        code.setText("NOSUCH00");
        click(redeem.findViewById(R.id.btn_redeem_ticket));
        TravelTestSupport.awaitDialogText("单程票领取失败");
        // The failure dialog's body explains why the code was refused.
        assertEquals("兑换码无效", dialogText(R.id.tv_redeem_content));
        // Closes the failure dialog before the second try, so the next dialog found is the new
        // one.
        clickInDialog(R.id.submit);

        // The code the backend was seeded with.
        code.setText("XY2024A1");
        click(redeem.findViewById(R.id.btn_redeem_ticket));
        // The offer dialog is recognised by its close icon, which the failure dialog lacks.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_redeem_close) != null);
        // Accepting the offer is what takes the ticket; the success dialog confirms it.
        clickInDialog(R.id.submit);
        TravelTestSupport.awaitDialogText("单程票领取成功");
    }

    /** A held ticket opens its ride code, and the code screen explains the ticket. */
    @Test
    public void heldTicketShowsItsCodeAndExplanation() {
        OneWayTicketCodeActivity code = heldTicketCode();
        TextView name = code.findViewById(R.id.tv_ticket_name);
        // The ticket's name arrives from the backend, so it is polled before the explanation is
        // opened.
        await(() -> "单程电子票".equals(name.getText().toString()));

        click(code.findViewById(R.id.ll_ticket_info));
        OneWayTicketInfoActivity info = TravelTestSupport.next(code, OneWayTicketInfoActivity.class);
        WebView page = info.findViewById(R.id.wv_ticket_info);
        // The explanation is loaded through loadDataWithBaseURL, so the test waits until the
        // shadow has recorded such a load.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("单程电子票当日有效，刷码乘车。", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    /** Gives a held ticket from its code screen (转赠) to the phone. */
    private static OneWayTicketCodeActivity give(String phone) {
        OneWayTicketCodeActivity code = heldTicketCode();
        // A filled ticket name shows the ticket's data has arrived before giving starts.
        await(() -> !((TextView) code.findViewById(R.id.tv_ticket_name)).getText().toString().isEmpty());
        click(code.findViewById(R.id.ll_ticket_given));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_given_phone)).setText(phone);
        // The phone typed into the giving dialog's field is sent by its give button; each caller
        // checks the outcome itself.
        clickInDialog(R.id.btn_to_given);
        return code;
    }

    /** A bought ticket is given to another phone, and the giving is listed in the given records. */
    @Test
    public void boughtTicketIsGivenAndRecorded() {
        // A phone with an account, so the giving succeeds.
        OneWayTicketCodeActivity code = give("13900000001");
        // A started activity marks success; it must be the success screen.
        await(() -> shadowOf(code).peekNextStartedActivity() != null);
        TravelTestSupport.next(code, OneWayGivenSuccessActivity.class);

        // A fresh one-way screen, whose title action leads to the records.
        OneWayTicketActivity oneWay = Robolectric.buildActivity(OneWayTicketActivity.class).setup().get();
        click(oneWay.findViewById(R.id.tv_title_more));
        OneWayRecordsActivity records = TravelTestSupport.next(oneWay, OneWayRecordsActivity.class);
        click(records.findViewById(R.id.ll_given_ticket));
        OneWayGivenRecordActivity given = TravelTestSupport.next(records, OneWayGivenRecordActivity.class);
        // The receiver row joins the phone with 领取.
        TextView receiver = (TextView) TravelTestSupport.awaitItem(given.findViewById(R.id.rv_one_give), R.id.tv_ticket_receive);
        assertEquals("13900000001领取", receiver.getText().toString());
    }

    /** Giving to a phone with no account is refused by a toast, and the giver stays signed in. */
    @Test
    public void givingToAnUnregisteredPhoneIsRefused() {
        OneWayTicketCodeActivity code = give("13799999999");
        // Giving to a phone with no account ends in this toast.
        await(() -> "该号码尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The giver's user is still cached for this context, so the refusal did not sign them out.
        assertNotNull(UserCacheImpl.getInstance().getUser(code));
    }

    /** A record (单程票记录, from the one-way screen's title) opens the ticket's detail with how it was paid and its order; the detail refunds it. */
    @Test
    public void recordDetailShowsPaymentAndRefunds() {
        // This account already holds a paid ticket with records.
        TravelTestSupport.login(RuntimeEnvironment.getApplication(), "13900000002");
        OneWayTicketActivity oneWay = Robolectric.buildActivity(OneWayTicketActivity.class).setup().get();
        click(oneWay.findViewById(R.id.tv_title_more));
        OneWayRecordsActivity records = TravelTestSupport.next(oneWay, OneWayRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_ticket_record);
        TravelTestSupport.awaitItem(list, R.id.tv_ticket_name);
        // Opens the first record row once its name is shown.
        click(list.getChildAt(0));
        OneWayTicketDetailActivity detail = TravelTestSupport.next(records, OneWayTicketDetailActivity.class);
        TextView order = detail.findViewById(R.id.tv_order_no);
        // The order number is filled after the detail loads; its prefix ties it to the seeded
        // order.
        await(() -> order.getText().toString().startsWith("订单编号：D9000"));
        assertEquals("支付方式：支付宝", ((TextView) detail.findViewById(R.id.tv_pay_method)).getText().toString());

        // The refund asks for confirmation before it is sent.
        click(detail.findViewById(R.id.tv_ticket_refund));
        clickInDialog(R.id.submit);
        TravelTestSupport.awaitDialogText("退款申请成功！");
    }

    /** The rider's first held ticket, opened from the one-way screen. */
    private static OneWayTicketCodeActivity heldTicketCode() {
        // This account already holds tickets, so the available list fills.
        TravelTestSupport.login(RuntimeEnvironment.getApplication(), "13900000002");
        OneWayTicketActivity oneWay = Robolectric.buildActivity(OneWayTicketActivity.class).setup().get();
        RecyclerView held = oneWay.findViewById(R.id.rv_available_ticket);
        // The held list fills asynchronously, so the test waits for a row before clicking it.
        await(() -> held.getChildCount() > 0);
        click(held.getChildAt(0));
        return TravelTestSupport.next(oneWay, OneWayTicketCodeActivity.class);
    }

    /**
     * Reads the text of a view in the latest dialog; if no such view exists, the test ends with an
     * exception.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Back from the home screen, the ride code screen asks for a fresh code again. */
    @Test
    public void codeIsRenewedOnReturn() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication(), "13900000002");
        OneWayTicketActivity oneWay = Robolectric.buildActivity(OneWayTicketActivity.class).setup().get();
        RecyclerView held = oneWay.findViewById(R.id.rv_available_ticket);
        await(() -> held.getChildCount() > 0);
        click(held.getChildAt(0));
        // Built as a controller, not through next, so the test can drive the screen's lifecycle
        // itself.
        ActivityController<OneWayTicketCodeActivity> code = Robolectric.buildActivity(OneWayTicketCodeActivity.class,
                shadowOf(oneWay).getNextStartedActivity()).setup();
        ImageView image = code.get().findViewById(R.id.iv_ticket_code);
        // The code image starts without a bitmap; the wait ends once a BitmapDrawable is set.
        await(() -> image.getDrawable() instanceof BitmapDrawable);
        // Keeps the shown drawable, so the one set after returning can be compared by reference.
        Drawable shown = image.getDrawable();

        // Pausing and stopping the screen, then restarting and resuming it, matches leaving for
        // the home screen and coming back.
        code.pause().stop();
        code.restart().start().resume();
        // A different drawable object means a new code was set; pixels are not compared.
        await(() -> image.getDrawable() != shown);
    }
}
