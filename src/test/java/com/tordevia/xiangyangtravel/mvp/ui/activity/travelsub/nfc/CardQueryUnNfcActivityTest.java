/*
 * Robolectric tests of the card lookup used without NFC. A known card number typed in opens the
 * recharge screen for that card. An unknown number keeps the user on the query screen and shows a
 * toast with the backend's answer.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardQueryUnNfcActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** Without NFC a bus card is looked up by its number and opens the recharge screen for it. */
    @Test
    public void cardNumberOpensRecharge() {
        CardQueryUnNfcActivity query = Robolectric.buildActivity(CardQueryUnNfcActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_age_number)).setText("31000000000000000001");
        com.tordevia.xiangyangtravel.Tap.tap(query.findViewById(R.id.btn_query));

        // The lookup answers asynchronously, so the main looper runs until the recharge intent is
        // queued. Peeking leaves the intent in place for next to take.
        CardTestSupport.await(() -> org.robolectric.Shadows.shadowOf(query).peekNextStartedActivity() != null);
        BusCardRechargeActivity recharge = CardTestSupport.next(query, BusCardRechargeActivity.class);
        assertEquals("31000000000000000001", ((TextView) recharge.findViewById(R.id.tv_nfc_bus_card_recharge_card_num)).getText().toString());
        // Besides the number, this path must set the boolean flag extra to true; the call returns
        // false when the extra is absent.
        assertTrue(recharge.getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", false));
    }

    /** An unknown number stays on the query screen with the backend's answer. */
    @Test
    public void unknownCardIsReported() {
        CardQueryUnNfcActivity query = Robolectric.buildActivity(CardQueryUnNfcActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_age_number)).setText("39999999999999999999");
        com.tordevia.xiangyangtravel.Tap.tap(query.findViewById(R.id.btn_query));

        // Any toast is enough to end the wait, because this test shows no other toast before it.
        CardTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未查询到卡片信息", ShadowToast.getTextOfLatestToast());
    }
}
