/*
 * Drives the senior card screens under Robolectric against the shared backend. The first test
 * fills the query form, waits for the activity start it records, and builds the check screen from
 * that intent. The second test builds the check screen straight from a card parsed from JSON, then
 * taps the offline link.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SenileCardQueryActivityTest {

    /**
     * Runs once before any test in the class, so the query in the first test has a server to
     * answer it.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** The senior card's number, name and ID find the card; its yearly check opens on step one. */
    @Test
    public void queryOpensTheCardCheck() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        SenileCardQueryActivity query = Robolectric.buildActivity(SenileCardQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_age_number)).setText("3100000000000201");
        ((EditText) query.findViewById(R.id.et_age_name)).setText("王大爷");
        ((EditText) query.findViewById(R.id.et_age_id)).setText("420606195001011230");
        com.tordevia.xiangyangtravel.Tap.tap(query.findViewById(R.id.btn_age_search));

        // The query's answer arrives off the main thread. peekNextStartedActivity leaves the
        // recorded intent in place so that CardTestSupport.next can still take it.
        CardTestSupport.await(() -> shadowOf(query).peekNextStartedActivity() != null);
        // The check screen is built from the intent the query started, so the name and number it
        // shows come from what the query passed on.
        SenileCardCheckActivity check = CardTestSupport.next(query, SenileCardCheckActivity.class);
        assertEquals("王大爷", ((TextView) check.findViewById(R.id.tv_age_name)).getText().toString());
        assertEquals("3100000000000201", ((TextView) check.findViewById(R.id.tv_age_number)).getText().toString());
        // layout_person_auth being visible is how this test tells that the check opened on its
        // first step.
        assertEquals(android.view.View.VISIBLE, check.findViewById(R.id.layout_person_auth).getVisibility());
    }

    /** On a card whose face check failed, 线下网点办理 opens the service points and the card's page stays. */
    @Test
    @Config(qualifiers = "h800dp")
    public void offlineStationLinkKeepsTheCheckOpen() {
        // Gson fills only the fields listed in the JSON. renewStatus "1" is the state this test
        // uses for a card whose face check failed.
        SenileCardInfo card = new com.google.gson.Gson().fromJson("{\"cardNumber\": \"3100000000000201\", \"cardName\": \"王大爷\", "
                + "\"idCard\": \"420606195001011230\", \"renewStatus\": \"1\", \"safeAmount\": 0}", SenileCardInfo.class);
        // The card is passed as a Serializable extra under INTENT_SERIALIZABLE_ONE, so the check
        // screen opens without any query.
        SenileCardCheckActivity check = Robolectric.buildActivity(SenileCardCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SenileCardCheckActivity.class).putExtra("INTENT_SERIALIZABLE_ONE", card)).setup().get();
        com.tordevia.xiangyangtravel.Tap.tap(check.findViewById(R.id.tv_offline_station));

        // getNextStartedActivity consumes the recorded intent. Comparing class names checks the
        // target without starting the service points screen.
        assertEquals(NetworkPointActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        // isFinishing false shows that the check screen did not call finish when it launched the
        // service points.
        assertFalse(check.isFinishing());
    }
}
