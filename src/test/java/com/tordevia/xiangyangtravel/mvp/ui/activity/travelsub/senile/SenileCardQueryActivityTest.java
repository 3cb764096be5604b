package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SenileCardQueryActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** The senior card's number, name and ID find the card; its yearly check opens on step one. */
    @Test
    public void queryOpensTheCardCheck() {
        SenileCardQueryActivity query = Robolectric.buildActivity(SenileCardQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_age_number)).setText("3100000000000201");
        ((EditText) query.findViewById(R.id.et_age_name)).setText("王大爷");
        ((EditText) query.findViewById(R.id.et_age_id)).setText("420606195001011230");
        com.tordevia.xiangyangtravel.Tap.tap(query.findViewById(R.id.btn_age_search));

        CardTestSupport.await(() -> shadowOf(query).peekNextStartedActivity() != null);
        SenileCardCheckActivity check = CardTestSupport.next(query, SenileCardCheckActivity.class);
        assertEquals("王大爷", ((TextView) check.findViewById(R.id.tv_age_name)).getText().toString());
        assertEquals("3100000000000201", ((TextView) check.findViewById(R.id.tv_age_number)).getText().toString());
        assertEquals(android.view.View.VISIBLE, check.findViewById(R.id.layout_person_auth).getVisibility());
    }
}
