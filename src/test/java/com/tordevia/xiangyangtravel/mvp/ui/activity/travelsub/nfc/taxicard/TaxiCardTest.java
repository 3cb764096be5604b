/*
 * Exercises the driver-card top-up and lookup under Robolectric, with a local backend and the
 * ShadowCardIsoDep shadow. The first test sets the shadow card's command replies, taps the card on
 * a swipe screen set for driver-card query, checks the owed amount and masked number, then orders
 * 100 yuan through two dialog clicks and counts one more unpaid order. The second types numbers
 * into TaxiCardActivity: first a phone that matches no card, which is refused with a toast, then
 * the card number, which opens the card's top-up page.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.app.utils.nfc.ShadowCardIsoDep;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCardIsoDep.class)
public class TaxiCardTest {

    /**
     * Starts the local backend once for the whole class, before any screen is built.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A driver's card tapped on the driver-card query opens its top-up; 100 yuan through Alipay stays unpaid. */
    @Test
    public void tappedCardIsToppedUp() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        // CARD is a static map shared by every test, so it is cleared before this card's replies
        // are put in.
        ShadowCardIsoDep.CARD.clear();
        // Each entry maps a command the app sends to the reply the shadow gives back; after the
        // clear, the map holds just these two.
        ShadowCardIsoDep.CARD.put("00A404000BD3F1C1D6B9ABBDBB441001", "6F009000");
        // This reply is sixteen zero digits, then the card number the screens must show, then the
        // same closing 9000 as the reply above.
        ShadowCardIsoDep.CARD.put("00B0850030", "0000000000000000" + "3100000000000301" + "9000");
        // The card-type extra makes the swipe screen treat the coming tag as a driver card to
        // query.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NfcSwipeActivity.class)
                .putExtra(NfcSwipeActivity.KEY_NFC_CARD_TYPE, NfcSwipeActivity.KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY);
        ActivityController<NfcSwipeActivity> swipe = Robolectric.buildActivity(NfcSwipeActivity.class, start).setup();
        // The tag for this UID comes from the shadow and is delivered as ACTION_TECH_DISCOVERED to
        // the running screen.
        swipe.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowCardIsoDep.tag("C1D2E3F4")));

        TaxiCardTopUpActivity topUp = CardTestSupport.next(swipe.get(), TaxiCardTopUpActivity.class);
        TextView balance = topUp.findViewById(R.id.tv_owe);
        // The owed amount arrives from the backend after the page opens, so it is polled.
        CardTestSupport.await(() -> balance.getText().toString().equals("56.00"));
        // The number is masked to keep its first four and last four digits: 3100000000000301
        // becomes 3100********0301.
        assertEquals("3100********0301", ((TextView) topUp.findViewById(R.id.tv_taxi_card_number)).getText().toString());

        // Counting unpaid orders first lets the test tell its own order apart from any left by
        // earlier tests.
        int before = TravelTestSupport.unpaidOrders(topUp).size();
        ((EditText) topUp.findViewById(R.id.et_top_up_amount)).setText("100");
        // The page's button and the one inside the dialog it opens share the same id, so the id is
        // clicked twice before the commit.
        Tap.tap(topUp.findViewById(R.id.bt_query_card_top_up));
        TravelTestSupport.clickInDialog(R.id.bt_query_card_top_up);
        TravelTestSupport.clickInDialog(R.id.btn_commit);
        // Creating the order is asynchronous, so the count is polled until it grows by exactly
        // one.
        CardTestSupport.await(() -> TravelTestSupport.unpaidOrders(topUp).size() == before + 1);
        // get(0) is taken as the order just placed: 100 yuan, shown with two decimals.
        assertEquals("100.00", TravelTestSupport.unpaidOrders(topUp).get(0).getAmount());
    }

    /** By number: another driver's phone that has no card is refused; the card's number opens that card. */
    @Test
    public void numberFindsOnlyItsOwnCard() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        TaxiCardActivity query = Robolectric.buildActivity(TaxiCardActivity.class).setup().get();
        EditText number = query.findViewById(R.id.et_taxi_card_num);
        // A phone number that no card belongs to.
        number.setText("13911112222");
        Tap.tap(query.findViewById(R.id.bt_query_card_top_up));
        // The refusal comes as this toast once the backend answers, and no screen is started.
        CardTestSupport.await(() -> "未查询到卡片信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(query).getNextStartedActivity());

        // The same field also accepts the card number, which does match a card.
        number.setText("3100000000000301");
        Tap.tap(query.findViewById(R.id.bt_query_card_top_up));
        CardTestSupport.await(() -> shadowOf(query).peekNextStartedActivity() != null);
        TaxiCardTopUpActivity topUp = CardTestSupport.next(query, TaxiCardTopUpActivity.class);
        // The driver's name on the top-up page comes from the card record the number found.
        assertEquals("赵司机", ((TextView) topUp.findViewById(R.id.tv_driver_name)).getText().toString());
    }
}
