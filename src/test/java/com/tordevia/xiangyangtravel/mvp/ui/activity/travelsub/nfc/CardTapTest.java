package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport.card;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport.tapped;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.app.utils.nfc.ShadowCardIsoDep;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoTopUpActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCCheckActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCSwipeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Cards tapped on the phone: the main screen routes each by its type, and each card's query screen reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCardIsoDep.class)
public class CardTapTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    @Before
    public void signIn() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
    }

    /** Starts a swipe screen for this business, taps the card and starts the screen it hands on to. */
    private static <T extends Activity> T swipe(Class<? extends Activity> screen, String business, String uid, Class<T> next) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key_nfc_card_type", business);
        ActivityController<? extends Activity> swipe = Robolectric.buildActivity(screen, start).setup();
        swipe.newIntent(tapped(uid));
        CardTestSupport.await(() -> shadowOf(swipe.get()).peekNextStartedActivity() != null);
        return CardTestSupport.next(swipe.get(), next);
    }

    /** A card tapped on the main screen opens the swipe screen of its own kind (the senior card its own screen). */
    @Test
    public void mainScreenRoutesTheCardByItsType() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        String[][] kinds = {{"01", "key_nfc_card_type_bus_card_query"}, {"02", "key_nfc_card_type_student_card_query"},
                {"95", "key_nfc_card_type_tourism_card_query"}, {"03", "key_nfc_card_type_senile_card_query"}};
        for (String[] kind : kinds) {
            card(kind[0], "31000000000000000001");
            shadowOf(main.get()).clearNextStartedActivities();
            main.newIntent(tapped("A1B2C3D4"));
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertEquals((kind[0].equals("03") ? SenileNFCSwipeActivity.class : NfcSwipeActivity.class).getName(), next.getComponent().getClassName());
            assertEquals(kind[1], next.getStringExtra("key_nfc_card_type"));
        }
    }

    /**
     * The recharge-query screen lists the tourism, taxi and student cards; the tourism entry opens its own screen,
     * and a bus card (which has no entry) tapped on the screen opens the bus card's swipe screen, asking to tap again.
     */
    @Test
    public void rechargeQueryListsAndRoutesTheCards() {
        ActivityController<NfcHomeQueryActivity> controller = Robolectric.buildActivity(NfcHomeQueryActivity.class).setup();
        NfcHomeQueryActivity query = controller.get();
        RecyclerView list = query.findViewById(R.id.rv_nfc_recharge_query);
        assertEquals(3, list.getAdapter().getItemCount());

        Tap.tap(list.getChildAt(0));
        assertEquals(TravelRechargeActivity.class.getName(), shadowOf(query).getNextStartedActivity().getComponent().getClassName());

        card("01", "31000000000000000001");
        controller.newIntent(tapped("A1B2C3D4"));
        NfcSwipeActivity swipe = CardTestSupport.next(query, NfcSwipeActivity.class);
        assertEquals(NfcSwipeActivity.KEY_NFC_CARD_TYPE_BUS_CARD_QUERY, swipe.getIntent().getStringExtra(NfcSwipeActivity.KEY_NFC_CARD_TYPE));
        assertEquals(android.view.View.VISIBLE, swipe.findViewById(R.id.tv_sticker_retry).getVisibility());
    }

    /** A tourism card read by tap opens its renewal page, which offers to renew it. */
    @Test
    public void tourismCardOpensItsRenewal() {
        card("95", "3100000000000401");
        TravelGoTopUpActivity renewal = swipe(NfcSwipeActivity.class, NfcSwipeActivity.KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY, "D1E2F3A4", TravelGoTopUpActivity.class);
        TextView number = renewal.findViewById(R.id.tv_card_number);
        CardTestSupport.await(() -> number.getText().toString().equals("3100000000000401"));
        assertEquals("2024-12-31", ((TextView) renewal.findViewById(R.id.tv_validity)).getText().toString());
        assertTrue(renewal.findViewById(R.id.bt_login_new_login).isEnabled());
    }

    /** A senior card read by tap opens its yearly check with the holder's name. */
    @Test
    public void seniorCardOpensItsCheck() {
        card("03", "3100000000000201");
        SenileNFCCheckActivity check = swipe(SenileNFCSwipeActivity.class, SenileNFCSwipeActivity.KEY_NFC_CARD_TYPE_SENILE_CARD_QUERY, "B1C2D3E4", SenileNFCCheckActivity.class);
        TextView name = check.findViewById(R.id.tv_age_name);
        CardTestSupport.await(() -> name.getText().toString().equals("王大爷"));
    }
}
