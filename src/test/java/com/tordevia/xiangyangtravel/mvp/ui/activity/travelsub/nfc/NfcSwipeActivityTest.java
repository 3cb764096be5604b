/*
 * Robolectric tests of NfcSwipeActivity with a shadowed IsoDep card whose replies come from the
 * static ShadowCardIsoDep.CARD map, keyed by command. The class setup seeds a bus card once. Tests
 * that change the map copy it first and restore it in a finally block, because every test in the
 * class shares it. A tap is simulated by delivering an ACTION_TECH_DISCOVERED intent through
 * newIntent, and results are read from started intents and shown dialogs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.nfc.ShadowCardIsoDep;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.LoadingDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCardIsoDep.class)
public class NfcSwipeActivityTest {

    @BeforeClass
    public static void busCard() {
        backend.BackendServer.ensureStarted();
        // Clears replies left in the static map by other test classes, such as
        // CardTestSupport.card, before the bus card is seeded.
        ShadowCardIsoDep.CARD.clear();
        ShadowCardIsoDep.CARD.put("00A4040008A000000632010105", "6F009000");
        ShadowCardIsoDep.CARD.put("00B0970A01", "019000");
        ShadowCardIsoDep.CARD.put("00B0950A0A", "310000000000000000019000");
        ShadowCardIsoDep.CARD.put("805C000204", "000003E89000");
        // Two record slots hold trades and slots 3 to 10 hold zeroed entries. The card page is
        // expected to list only the two trades.
        ShadowCardIsoDep.CARD.put("00B201C400", "0002000000000000C806000000000001202403010830009000");
        ShadowCardIsoDep.CARD.put("00B202C400", "00010000000000138802000000000001202402281200009000");
        for (int slot = 3; slot <= 10; slot++) {
            ShadowCardIsoDep.CARD.put(String.format("00B2%02XC400", slot), "0000000000000000000000000000000000000000000000" + "9000");
        }
    }

    /** A bus card tapped on the query screen: its balance and trade records open the card page. */
    @Test
    public void tappedBusCardShowsBalanceAndRecords() {
        BusCardInfoActivity info = tapOnQueryScreen();
        // The expected text is the seeded balance reply shown in yuan with two decimals.
        assertEquals("10.00元", ((TextView) info.findViewById(R.id.tv_bus_card_balance)).getText().toString());
        assertEquals("31000000000000000001", ((TextView) info.findViewById(R.id.tv_bus_card_card_num)).getText().toString());
        // Only the two filled record slots count; the zeroed slots must not appear as trades.
        assertEquals(2, ((BaseQuickAdapter) ((RecyclerView) info.findViewById(R.id.rv_bus_card_trade_records)).getAdapter()).getData().size());
    }

    /**
     * The write step of a top-up, reached with an order that was never paid: the card is tapped,
     * the backend refuses the load and the screen says so; nothing is written.
     */
    @Test
    public void unpaidOrderIsNotWrittenToTheCard() {
        // A real order is placed through PayService after signing in. The backend knows its id,
        // but no payment was ever made for it.
        Context app = RuntimeEnvironment.getApplication();
        CardTestSupport.login(app);
        OrderApplyReq order = new OrderApplyReq();
        order.setAmount(2000);
        order.setCardNumber("31000000000000000001");
        String orderId = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(PayService.class)
                .payOrderApply(SignHelper.getHeaderAndSign(new Gson(), order).getHeader(), order).blockingFirst().getData().getOrderId();
        // The write step is chosen by the recharge card type plus KEY_WRITE_CARD, used as both key
        // and value. The order id travels under the literal key order_id.
        Intent start = new Intent(app, NfcSwipeActivity.class)
                .putExtra(NfcSwipeActivity.KEY_NFC_CARD_TYPE, NfcSwipeActivity.KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE)
                .putExtra("order_id", orderId)
                .putExtra(NfcSwipeActivity.KEY_WRITE_CARD, NfcSwipeActivity.KEY_WRITE_CARD);
        ActivityController<NfcSwipeActivity> swipe = Robolectric.buildActivity(NfcSwipeActivity.class, start).setup();

        swipe.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowCardIsoDep.tag("A1B2C3D4")));

        // The refusal arrives asynchronously, so the loop waits until a CommomDialog is both the
        // latest dialog and showing before its text is read.
        CardTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof CommomDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("订单未支付，不能写卡", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // Null means the screen handed nothing on after the refusal.
        assertNull(shadowOf(swipe.get()).getNextStartedActivity());
    }

    /** While the swipe screen is shown with NFC on, every tapped card is dispatched to it. */
    @Test
    public void cardsAreDispatchedToTheShownScreen() {
        // Same three steps as CardTestSupport.nfcOn: hardware present, feature declared and
        // adapter switched on.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);

        NfcSwipeActivity swipe = Robolectric.buildActivity(NfcSwipeActivity.class).setup().get();

        // The shadow adapter records which activity enabled dispatch; after setup it must be this
        // screen.
        assertEquals(swipe, shadowOf(NfcAdapter.getDefaultAdapter(swipe)).getEnabledActivity());
    }

    /** A bus card that has made only two trips answers its other record slots with a status word alone. */
    @Test
    public void busCardWithFewRecordsShowsThem() {
        // The full map is copied before slots 3 to 10 are removed, so the finally block can
        // restore the class's card for later tests.
        Map<String, String> card = new HashMap<>(ShadowCardIsoDep.CARD);
        for (int slot = 3; slot <= 10; slot++) {
            // With these keys gone, the other record slots answer with a status word alone, the
            // case this test covers.
            ShadowCardIsoDep.CARD.remove(String.format("00B2%02XC400", slot));
        }
        try {
            BusCardInfoActivity info = tapOnQueryScreen();
            assertEquals(2, ((BaseQuickAdapter) ((RecyclerView) info.findViewById(R.id.rv_bus_card_trade_records)).getAdapter()).getData().size());
        } finally {
            ShadowCardIsoDep.CARD.clear();
            ShadowCardIsoDep.CARD.putAll(card);
        }
    }

    /** A card the top-up cannot use, tapped on the write step: the wait ends and the screen says so. */
    @Test
    public void unsupportedCardOnTopUpEndsTheWait() {
        // An empty map gives a card with no replies at all, which the top-up cannot use.
        Map<String, String> card = new HashMap<>(ShadowCardIsoDep.CARD);
        ShadowCardIsoDep.CARD.clear();
        try {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), NfcSwipeActivity.class)
                    .putExtra(NfcSwipeActivity.KEY_NFC_CARD_TYPE, NfcSwipeActivity.KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE)
                    .putExtra("order_id", "1")
                    .putExtra(NfcSwipeActivity.KEY_WRITE_CARD, NfcSwipeActivity.KEY_WRITE_CARD);
            ActivityController<NfcSwipeActivity> swipe = Robolectric.buildActivity(NfcSwipeActivity.class, start).setup();

            swipe.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowCardIsoDep.tag("A1B2C3D4")));
            // A single idle, not a polling wait: the assertions below expect the outcome once the
            // queued main-thread work has run.
            ShadowLooper.idleMainLooper();

            // Every loading dialog shown during the attempt must be closed again, so the wait
            // visibly ends.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof LoadingDialog) {
                    assertFalse(dialog.isShowing());
                }
            }
            assertTrue(ShadowDialog.getLatestDialog() instanceof CommomDialog && ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(swipe.get()).getNextStartedActivity());
        } finally {
            // putAll onto the emptied map brings back every seeded reply.
            ShadowCardIsoDep.CARD.putAll(card);
        }
    }

    /** Taps the bus card on the query screen and opens the card page it starts. */
    private static BusCardInfoActivity tapOnQueryScreen() {
        // Only the query card type is passed, with no order or write flag.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NfcSwipeActivity.class)
                .putExtra(NfcSwipeActivity.KEY_NFC_CARD_TYPE, NfcSwipeActivity.KEY_NFC_CARD_TYPE_BUS_CARD_QUERY);
        ActivityController<NfcSwipeActivity> swipe = Robolectric.buildActivity(NfcSwipeActivity.class, start).setup();

        swipe.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowCardIsoDep.tag("A1B2C3D4")));

        // No wait is used: the card page is expected to be started by the time newIntent returns.
        Intent next = shadowOf(swipe.get()).getNextStartedActivity();
        assertEquals(BusCardInfoActivity.class.getName(), next.getComponent().getClassName());
        BusCardInfoActivity info = Robolectric.buildActivity(BusCardInfoActivity.class, next).setup().get();
        // Runs the card page's queued main-thread work, so its views hold the card data before
        // callers read them.
        ShadowLooper.idleMainLooper();
        return info;
    }
}
