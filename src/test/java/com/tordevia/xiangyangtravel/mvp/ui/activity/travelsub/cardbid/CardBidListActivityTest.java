package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import static org.junit.Assert.assertTrue;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidStudentInfoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CardBidListActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** Applying for a student card: the agreement accepted, the application opens on its first step. */
    @Test
    public void studentApplicationStartsWithTheInfoStep() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        CardBidListActivity list = Robolectric.buildActivity(CardBidListActivity.class).setup().get();
        com.tordevia.xiangyangtravel.Tap.tap(list.findViewById(R.id.layout_student));

        BidAgreementActivity agreement = CardTestSupport.next(list, BidAgreementActivity.class);
        com.tordevia.xiangyangtravel.Tap.tap(agreement.findViewById(R.id.cb_agreement));
        ShadowLooper.idleMainLooper();
        com.tordevia.xiangyangtravel.Tap.tap(agreement.findViewById(R.id.btn_bid));

        BidStudentCardActivity apply = CardTestSupport.next(agreement, BidStudentCardActivity.class);
        CardTestSupport.await(() -> apply.getSupportFragmentManager().findFragmentById(R.id.fl_bid_content) != null);
        assertTrue(apply.getSupportFragmentManager().findFragmentById(R.id.fl_bid_content) instanceof BidStudentInfoFragment);
    }
}
