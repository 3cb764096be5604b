package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickInDialog;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RideTicketActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A ride ticket on sale is applied for and paid through Alipay: the order stays unpaid. */
    @Test
    public void ticketOnSaleIsApplied() {
        Application app = RuntimeEnvironment.getApplication();
        TravelTestSupport.login(app);
        int before = TravelTestSupport.unpaidOrders(app).size();
        RideTicketActivity list = Robolectric.buildActivity(RideTicketActivity.class).setup().get();
        RecyclerView onSale = list.findViewById(R.id.rv_ride_list);
        click(TravelTestSupport.awaitItem(onSale, R.id.btn_to_buy));
        RideTicketApplyActivity apply = TravelTestSupport.next(list, RideTicketApplyActivity.class);

        click(apply.findViewById(R.id.btn_to_use));
        clickInDialog(R.id.submit);
        clickInDialog(R.id.btn_to_buy);
        clickInDialog(R.id.ll_ali_pay);
        clickInDialog(R.id.btn_commit);
        await(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));

        List<UserOrderInfo> unpaid = TravelTestSupport.unpaidOrders(app);
        assertEquals(before + 1, unpaid.size());
        assertEquals("2000", unpaid.get(0).getAmount());
    }
}
