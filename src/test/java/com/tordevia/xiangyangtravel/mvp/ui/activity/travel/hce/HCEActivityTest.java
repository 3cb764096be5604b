/*
 * Covers the phone card (HCE) screens against the shared backend: the supported city list, paying
 * the opening fee from the account, the applying screen after a refusal, closing the success
 * screen, and the card page leading to top-up. The tests that need an account call
 * CardTestSupport.login first, and the apply test also switches NFC on. The apply, applying and
 * success screens take their input only through intent extras, so each of those tests builds its
 * own intent with the amounts or ids it needs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeKeyboardView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HCEActivityTest {

    @BeforeClass
    public static void backend() {
        // Runs once before the class's tests, so every screen built below can reach the backend.
        backend.BackendServer.ensureStarted();
    }

    /** The phone card's city list shows one row per province the backend names. */
    @Test
    public void supportedCitiesAreListed() {
        HCESupportCityActivity cities = Robolectric.buildActivity(HCESupportCityActivity.class).setup().get();
        RecyclerView list = cities.findViewById(R.id.rv_city);

        // The list fills only after a backend answer, so the row count is awaited rather than
        // asserted at once, and 2 is the count expected.
        CardTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * 立即开通 as the home page opens it (fee 10 yuan, balance 20): the box ticked, the fee paid from the
     * account with the pay password; the order stays unpaid, the screen says so and opens nothing.
     */
    @Test
    public void openingFeeStaysUnpaid() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        CardTestSupport.nfcOn(RuntimeEnvironment.getApplication());
        // The extras are in cents: 1000 is the 10 yuan fee and 2000 the 20 yuan balance, which is
        // why the order below must show "10.00".
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HCEApplyActivity.class)
                .putExtra("hce_apply_pay_fee", 1000).putExtra("hce_apply_pay_account_balance", 2000);
        HCEApplyActivity apply = Robolectric.buildActivity(HCEApplyActivity.class, start).setup().get();
        // Counted before any tap, so the check below sees exactly one new unpaid order.
        int before = TravelTestSupport.unpaidOrders(apply).size();

        // The agreement box is ticked first, and the apply button is tapped only after that.
        Tap.tap(apply.findViewById(R.id.cb_hce_apple_is_agree));
        Tap.tap(apply.findViewById(R.id.btn_hce_apply));
        // Confirming with btn_commit brings up the pay dialog, and the pay password is then typed
        // into the keyboard view of the latest dialog.
        TravelTestSupport.clickInDialog(R.id.btn_commit);
        ((SecurityCodeKeyboardView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_pay_pwd)).getEditText().setText(CardTestSupport.PAY_PASSWORD);
        // The result message lives in a CommomDialog, so the wait is until that type is the latest
        // dialog.
        CardTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof CommomDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().contains("待支付"));
        assertEquals(before + 1, TravelTestSupport.unpaidOrders(apply).size());
        // get(0) is taken as the newest order, and 1000 cents shows as "10.00".
        assertEquals("10.00", TravelTestSupport.unpaidOrders(apply).get(0).getAmount());
        // An unpaid order must keep the user on this screen, so no next activity may have been
        // started.
        assertNull(shadowOf(apply).getNextStartedActivity());
    }

    /** Opening the phone card after the fee order: the stand-in refuses, so the order page opens without the opened tag. */
    @Test
    public void openingIsRefused() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        // Only an order id "D1" and a trade id "T1" are passed; the screen acts on them as soon as
        // it is set up.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HCEApplyingActivity.class)
                .putExtra("hce_apply_pay_order_id", "D1").putExtra("hce_apply_pay_trade_id", "T1");
        HCEApplyingActivity applying = Robolectric.buildActivity(HCEApplyingActivity.class, start).setup().get();

        // The screen finishes by itself after the backend answers, and only then is its next
        // intent read.
        CardTestSupport.await(applying::isFinishing);
        Intent next = shadowOf(applying).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The refusal shows only in this extra being absent from the intent that opens
        // WebViewActivity.
        assertFalse(next.hasExtra(HCEInfoActivity.TAG_HCE_INFO_FROM));
    }

    /** The screen after the phone card has paid closes from its 完成 row. */
    @Test
    public void successScreenCloses() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        // The success screen gets "T1" under INTENT_STRING_ORDERINFO and nothing else.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HCESuccessActivity.class).putExtra("INTENT_STRING_ORDERINFO", "T1");
        HCESuccessActivity success = Robolectric.buildActivity(HCESuccessActivity.class, start).setup().get();

        Tap.tap(success.findViewById(R.id.ll_close));
        // isFinishing is checked right after the tap, so the close has to happen on the tap
        // itself.
        assertTrue(success.isFinishing());
    }

    /** The phone card's page shows the account balance it spends from and leads to topping it up. */
    @Test
    public void cardPageShowsTheBalanceAndTopsUp() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        HCEInfoActivity info = Robolectric.buildActivity(HCEInfoActivity.class).setup().get();
        TextView balance = info.findViewById(R.id.tv_hce_info_balance);
        // The balance is set after a backend answer, and a text ending in "元" marks it as filled
        // in.
        CardTestSupport.await(() -> balance.getText().toString().endsWith("元"));
        // Clears the intents the page started while loading, so next below sees only the one from
        // the recharge tap.
        shadowOf(info).clearNextStartedActivities();

        com.tordevia.xiangyangtravel.Tap.tap(info.findViewById(R.id.ll_hce_info_go_recharge));
        CardTestSupport.next(info, AccountRechargeActivity.class);
    }
}
