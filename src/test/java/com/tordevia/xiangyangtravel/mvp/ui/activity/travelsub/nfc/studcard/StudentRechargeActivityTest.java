/*
 * Drives the student-card top-up screens under Robolectric against a local backend, with card
 * reads answered by the ShadowCardIsoDep shadow. The first test walks the whole path: the recharge
 * query list, the swipe screen, a simulated tap, the card info page, the recharge screen, a
 * confirm dialog and the pay-password field, ending with an unpaid order. The other two build
 * StudentRechargeActivity directly. One sets card extras that sit exactly at the top-up limit. The
 * other feeds a failed balance reply through a hand-made presenter and watches the button's
 * enabled state. Each test signs in through CardTestSupport before building any screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.app.utils.nfc.ShadowCardIsoDep;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCStudentPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcHomeQueryActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeKeyboardView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCardIsoDep.class)
public class StudentRechargeActivityTest {

    /**
     * Starts the local backend once for the whole class, before any screen is built.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /**
     * 充值查询 > 学生卡, the card tapped: its page shows the holder; 充值 there orders 20 yuan from the
     * account, which stays unpaid.
     */
    @Test
    public void topUpFromTheCardPageStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        CardTestSupport.login(app);
        // NFC is switched on before any screen exists, so the swipe screen started later already
        // sees it on.
        CardTestSupport.nfcOn(app);
        NfcHomeQueryActivity query = Robolectric.buildActivity(NfcHomeQueryActivity.class).setup().get();
        // The third row (index 2) of the recharge query list is the student card entry named in
        // the test's description.
        Tap.tap(((RecyclerView) query.findViewById(R.id.rv_nfc_recharge_query)).getChildAt(2));
        // The swipe screen is built from the very intent the query screen started, so it carries
        // whatever extras the tapped row put on it.
        ActivityController<NfcSwipeActivity> swipe = Robolectric.buildActivity(NfcSwipeActivity.class, shadowOf(query).getNextStartedActivity()).setup();
        // Loads the shadow card before the tag arrives; the second value is the card number the
        // recharge screen must show later.
        CardTestSupport.card("02", "3100000000000101");
        // newIntent hands the tag to the already running swipe screen, as a tag dispatch to a
        // foreground activity would.
        swipe.newIntent(CardTestSupport.tapped("A1B2C3D4"));
        // The card is read asynchronously, so the test polls until the swipe screen has started
        // its next activity.
        CardTestSupport.await(() -> shadowOf(swipe.get()).peekNextStartedActivity() != null);
        BusCardInfoActivity info = CardTestSupport.next(swipe.get(), BusCardInfoActivity.class);
        TextView name = info.findViewById(R.id.tv_card_name);
        // The holder's details arrive after the page is created, so the name is awaited before the
        // sex field is checked.
        CardTestSupport.await(() -> name.getText().toString().equals("李小明"));
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_card_sex)).getText().toString());

        // The go-recharge row passes the card on; the number shown next must equal the one loaded
        // into the shadow card above.
        Tap.tap(info.findViewById(R.id.ll_bus_card_go_recharge));
        StudentRechargeActivity recharge = CardTestSupport.next(info, StudentRechargeActivity.class);
        assertEquals("3100000000000101", ((TextView) recharge.findViewById(R.id.tv_nfc_bus_card_recharge_card_num)).getText().toString());
        Tap.tap(recharge.findViewById(R.id.btn_nfc_bus_card_recharge));
        // Confirming opens the pay-password dialog; setting its field's text is enough to submit,
        // as the toast awaited right after shows.
        TravelTestSupport.clickInDialog(R.id.btn_commit);
        ((SecurityCodeKeyboardView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_pay_pwd)).getEditText().setText(CardTestSupport.PAY_PASSWORD);
        CardTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        // The toast text doubles as the assertion message, so a failure reports what the screen
        // actually said.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("待支付"));
        // get(0) is taken as the order just placed: 20 yuan, shown with two decimals.
        assertEquals("20.00", TravelTestSupport.unpaidOrders(recharge).get(0).getAmount());
    }

    /** A card holding 900 yuan may take 100 more: the amount that brings it to exactly 1000 yuan goes on to payment. */
    @Test
    public void topUpToExactlyTheLimitGoesToPayment() {
        Application app = RuntimeEnvironment.getApplication();
        CardTestSupport.login(app);
        // Starting the screen with extras skips NFC entirely; the balance 90000 counts hundredths
        // of a yuan, so 900.00 + 100 = 1000.00, exactly the limit.
        Intent start = new Intent(app, StudentRechargeActivity.class)
                .putExtra("nfc_bus_card_card_num", "3100000000000101")
                .putExtra("nfc_bus_card_card_balance", 90000);
        StudentRechargeActivity recharge = Robolectric.buildActivity(StudentRechargeActivity.class, start).setup().get();
        ((EditText) recharge.findViewById(R.id.et_recharge_amount_new)).setText("100");
        // An amount that reaches the limit without passing it must go on to payment instead of
        // being refused.
        Tap.tap(recharge.findViewById(R.id.btn_nfc_bus_card_recharge));

        // The payment dialog showing, with its commit button, is the sign that 100 passed the
        // limit check.
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
    }

    /** The account balance query refused: 充值, disabled while it ran, can be tapped again. */
    @Test
    public void refusedBalanceQueryLeavesTopUpUsable() {
        // No card extras here; the screen runs its own account balance query when it is created.
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        StudentRechargeActivity recharge = Robolectric.buildActivity(StudentRechargeActivity.class).setup().get();
        View topUp = recharge.findViewById(R.id.btn_nfc_bus_card_recharge);
        // The screen's own query must finish and re-enable the button first; otherwise the check
        // below could see the button still disabled by that earlier query.
        CardTestSupport.await(topUp::isEnabled);
        // A presenter is built by hand around a canned reply with status 1 and a failure message,
        // bound to the same activity, and asked for the balance.
        new NFCStudentPresenter(CardTestSupport.balanceReply("{\"status\": 1, \"message\": \"查询失败\"}"), recharge).getAccountBalance();
        // Right after the call the button is disabled, which shows the query turns it off while it
        // runs.
        assertFalse(topUp.isEnabled());
        // Once the refusal is handled the button must come back; if the failure path left it
        // disabled, this wait would time out.
        CardTestSupport.await(topUp::isEnabled);
    }
}
