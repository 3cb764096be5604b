/*
 * Robolectric tests of the bus card top-up screen. One signs in and walks a 20-yuan account
 * payment through the pay and password dialogs to the backend's unpaid answer. The other drives
 * NFCPresenter with a proxy model, showing that a reply without a balance enables the top-up
 * button again.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeKeyboardView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusCardRechargeActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /**
     * A 20-yuan top-up paid from the account: the order is placed and stays unpaid (billing answers
     * unpaid), so the screen shows the refusal and nothing is handed on for writing the card.
     */
    @Test
    public void topUpOrderStaysUnpaid() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        // The extras give the screen the card's number and its current balance.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BusCardRechargeActivity.class)
                .putExtra("nfc_bus_card_card_num", "31000000000000000001")
                .putExtra("nfc_bus_card_card_balance", 1000);
        BusCardRechargeActivity recharge = Robolectric.buildActivity(BusCardRechargeActivity.class, start).setup().get();

        com.tordevia.xiangyangtravel.Tap.tap(recharge.findViewById(R.id.btn_nfc_bus_card_recharge));
        // The pay dialog appears after an asynchronous step, so the test waits until the latest
        // dialog is showing before tapping its commit button.
        CardTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pay = ShadowDialog.getLatestDialog();
        com.tordevia.xiangyangtravel.Tap.tap(pay.findViewById(R.id.btn_commit));
        // Taken right after the commit tap, so the password dialog must already be the latest
        // dialog. Filling in the pay password is the last step, with no separate confirm tap after
        // it.
        Dialog password = ShadowDialog.getLatestDialog();
        ((SecurityCodeKeyboardView) password.findViewById(R.id.edit_pay_pwd)).getEditText().setText(CardTestSupport.PAY_PASSWORD);

        CardTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        // The toast text is passed as the failure message, so a failing run shows what the backend
        // actually answered.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("待支付"));
        // The screen stays open; nothing was handed on for writing the card.
        assertFalse(recharge.isFinishing());
    }

    /** The account balance query answered without a balance: 充值, disabled while it ran, can be tapped again. */
    @Test
    public void balanceQueryWithoutABalanceLeavesTopUpUsable() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        BusCardRechargeActivity recharge = Robolectric.buildActivity(BusCardRechargeActivity.class).setup().get();
        View topUp = recharge.findViewById(R.id.btn_nfc_bus_card_recharge);
        // The presenter is built straight on the proxy model, so no request goes out; the reply
        // carries a status but no data.
        new NFCPresenter(CardTestSupport.balanceReply("{\"status\": 0}"), recharge).getAccountBalance();
        // Checked right after the call: the button is disabled at once, before the reply is
        // delivered on the main thread.
        assertFalse(topUp.isEnabled());
        CardTestSupport.await(topUp::isEnabled);
    }
}
