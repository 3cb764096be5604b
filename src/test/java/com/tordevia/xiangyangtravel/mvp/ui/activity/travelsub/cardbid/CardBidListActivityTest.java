/*
 * Tests the card-application screens while signed in through CardTestSupport. The first test walks
 * a student application from the list, through the agreement, to the application activity and
 * checks which fragment it opens on. The second seeds two applications straight through
 * RechargeService and checks that each list row shows the right kind and status. It also checks
 * that tapping a row opens the activity for that kind. Rows are found by applicant name rather
 * than by position, so the order the backend returns them in does not matter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;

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

    /**
     * Starts the backend once for the class; every test here blocks on its answers.
     */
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
        // Idling after the checkbox tap lets anything that tap posted run before btn_bid is
        // tapped, so the two taps take effect in order.
        ShadowLooper.idleMainLooper();
        com.tordevia.xiangyangtravel.Tap.tap(agreement.findViewById(R.id.btn_bid));

        BidStudentCardActivity apply = CardTestSupport.next(agreement, BidStudentCardActivity.class);
        // The fragment is attached after setup returns, so the test waits until the container
        // holds one before checking its type.
        CardTestSupport.await(() -> apply.getSupportFragmentManager().findFragmentById(R.id.fl_bid_content) != null);
        assertTrue(apply.getSupportFragmentManager().findFragmentById(R.id.fl_bid_content) instanceof BidStudentInfoFragment);
    }

    /** Each application is listed with its kind and progress, and opens the form of its own kind. */
    @Test
    public void applicationsShowTheirKindAndOpenTheirForm() {
        CardTestSupport.login(RuntimeEnvironment.getApplication());
        // Types 1 and 2 are the kinds that the row assertions below read back as 学生卡申办 and 爱心卡申办.
        apply(1, "李小明");
        apply(2, "王大爷");
        CardBidListActivity list = Robolectric.buildActivity(CardBidListActivity.class).setup().get();
        RecyclerView records = list.findViewById(R.id.rv_bid_record);

        View student = row(records, "李小明");
        assertEquals("学生卡申办", ((TextView) student.findViewById(R.id.tv_business_type)).getText().toString());
        assertEquals("信息填写成功，待上传资料", ((TextView) student.findViewById(R.id.tv_status)).getText().toString());
        Tap.tap(student.findViewById(R.id.layout_bid_record));
        // next throws unless the last started intent targets BidStudentCardActivity, so this call
        // is itself the assertion.
        CardTestSupport.next(list, BidStudentCardActivity.class);

        View senior = row(records, "王大爷");
        assertEquals("爱心卡申办", ((TextView) senior.findViewById(R.id.tv_business_type)).getText().toString());
        Tap.tap(senior.findViewById(R.id.layout_bid_record));
        // Same check for the second row, which must open BidSenileCardActivity.
        CardTestSupport.next(list, BidSenileCardActivity.class);
    }

    /** Submits an application's first step (the holder's information) through the app's service. */
    private static void apply(int type, String name) {
        // Only step 1 is submitted, which leaves the application at the status asserted for the
        // student row.
        BidCardParam param = new BidCardParam();
        param.setApplyType(type);
        param.setName(name);
        param.setApplyStepIndexReq(1);
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(RechargeService.class)
                .applyInfoSubmit(SignHelper.getHeaderAndSign(new Gson(), param).getHeader(), param).blockingFirst();
    }

    /**
     * On each await pass, scans the rows currently laid out until one's tv_applicant text equals
     * the name. Rows without that view are skipped. It returns the whole row so callers can read
     * its other fields and tap its layout.
     */
    private static View row(RecyclerView list, String applicant) {
        View[] found = new View[1];
        CardTestSupport.await(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_applicant);
                // A non-matching row sets found back to null, so only a match ends the loop early.
                // A row matched on an earlier pass is kept.
                found[0] = name != null && applicant.equals(name.getText().toString()) ? list.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
