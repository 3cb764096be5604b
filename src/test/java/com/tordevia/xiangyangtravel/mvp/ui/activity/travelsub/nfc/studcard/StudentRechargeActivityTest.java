package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardQueryUnNfcActivity;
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
public class StudentRechargeActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A student card found by number opens its top-up; 20 yuan from the account is ordered and stays unpaid. */
    @Test
    public void topUpOrderStaysUnpaid() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CardQueryUnNfcActivity.class).putExtra("INTENT_INT_FLAG", 5);
        CardQueryUnNfcActivity query = Robolectric.buildActivity(CardQueryUnNfcActivity.class, start).setup().get();
        ((EditText) query.findViewById(R.id.et_age_number)).setText("3100000000000101");
        Tap.tap(query.findViewById(R.id.btn_query));
        CardTestSupport.await(() -> org.robolectric.Shadows.shadowOf(query).peekNextStartedActivity() != null);
        StudentRechargeActivity recharge = CardTestSupport.next(query, StudentRechargeActivity.class);
        assertEquals("3100000000000101", ((TextView) recharge.findViewById(R.id.tv_nfc_bus_card_recharge_card_num)).getText().toString());

        Tap.tap(recharge.findViewById(R.id.btn_nfc_bus_card_recharge));
        TravelTestSupport.clickInDialog(R.id.btn_commit);
        ((SecurityCodeKeyboardView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_pay_pwd)).getEditText().setText(CardTestSupport.PAY_PASSWORD);
        CardTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("待支付"));
        assertEquals("20.00", TravelTestSupport.unpaidOrders(recharge).get(0).getAmount());
    }
}
