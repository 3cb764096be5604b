/*
 * Tests the tourism year card screens under Robolectric against a local backend, with no NFC
 * shadow. One test looks a card up by number on TravelGoQueryActivity and reads its validity on
 * TravelUnNFCActivity. The other two build TravelGoTopUpActivity through tappedCard, which passes
 * the card in extras and waits for the screen's own query to set its info field. One of them then
 * places a renewal order; the other first replaces the query answer with one that has no card
 * status, then taps renew.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TravelGoTopUpActivityTest {

    /**
     * Starts the local backend once for the whole class, before any screen is built.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A tourism card looked up by its number shows its validity. */
    @Test
    public void numberShowsTheCard() {
        // This lookup runs without signing in.
        TravelGoQueryActivity query = Robolectric.buildActivity(TravelGoQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_taxi_card_num)).setText("3100000000000401");
        // The query screen's lookup button shares its id with the taxi card screen's, as does the
        // number field above.
        Tap.tap(query.findViewById(R.id.bt_query_card_top_up));
        // The lookup is asynchronous, so the test waits until the query screen starts the card
        // screen.
        CardTestSupport.await(() -> org.robolectric.Shadows.shadowOf(query).peekNextStartedActivity() != null);

        TravelUnNFCActivity card = CardTestSupport.next(query, TravelUnNFCActivity.class);
        TextView validity = card.findViewById(R.id.tv_validity);
        // The validity comes from the backend after the card screen opens, so it is polled before
        // the number is checked.
        CardTestSupport.await(() -> validity.getText().toString().equals("2024-12-31"));
        assertEquals("3100000000000401", ((TextView) card.findViewById(R.id.tv_card_number)).getText().toString());
    }

    /** Renewing the tapped card: the year's fee is ordered through Alipay and stays unpaid. */
    @Test
    public void renewalOrderStaysUnpaid() {
        TravelGoTopUpActivity renewal = tappedCard();
        // Counting unpaid orders first lets the test tell its own order apart from any left by
        // earlier tests.
        int before = TravelTestSupport.unpaidOrders(renewal).size();

        // The renew button opens a payment dialog, where Alipay is chosen and then committed.
        Tap.tap(renewal.findViewById(R.id.bt_login_new_login));
        TravelTestSupport.clickInDialog(R.id.ll_ali_pay);
        TravelTestSupport.clickInDialog(R.id.btn_commit);
        // Creating the order is asynchronous, so the count is polled until it grows by exactly
        // one.
        CardTestSupport.await(() -> TravelTestSupport.unpaidOrders(renewal).size() == before + 1);
        // get(0) is taken as the new order, which holds the year's fee of 98 yuan, shown with two
        // decimals.
        assertEquals("98.00", TravelTestSupport.unpaidOrders(renewal).get(0).getAmount());
    }

    /** A query answer with no card status, then a tap on renew: the screen stays. */
    @Test
    public void renewWithoutCardStatusKeepsTheScreen() {
        TravelGoTopUpActivity renewal = tappedCard();
        // Called straight on the activity, as the presenter's answer would be; the JSON carries
        // number, amount and the other fields but no card status, which is the case under test.
        renewal.tourTicketQuerySuccess(new Gson().fromJson("{\"cardNumber\": \"3100000000000401\", \"amount\": \"9800\","
                + " \"safeAmount\": \"0\", \"renewStatus\": \"0\", \"isExtension\": \"0\"}", TourismYearCardQueryInfo.class));

        Tap.tap(renewal.findViewById(R.id.bt_login_new_login));
        // The renew tap must neither crash nor close the screen when the status is missing.
        assertFalse(renewal.isFinishing());
    }

    /** The renewal screen of the tapped tourism card, signed in, once its query has answered. */
    private static TravelGoTopUpActivity tappedCard() {
        // Signs in before the screen is built, so its card query runs for an account.
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TravelGoTopUpActivity.class)
                .putExtra("nfc_uid", "D1E2F3A4").putExtra("nfc_bus_card_card_num", "3100000000000401");
        TravelGoTopUpActivity renewal = Robolectric.buildActivity(TravelGoTopUpActivity.class, start).setup().get();
        // info is set once the screen's query answers; callers depend on it, and reading the field
        // directly relies on the test sharing the activity's package.
        CardTestSupport.await(() -> renewal.info != null);
        return renewal;
    }
}
