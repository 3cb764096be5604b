package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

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
public class OneWayTicketActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** Two tickets bought through Alipay: the order is recorded and stays unpaid (the cashier is cancelled). */
    @Test
    public void ticketOrderStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        TravelTestSupport.login(app);
        int before = TravelTestSupport.unpaidOrders(app).size();
        OneWayTicketActivity activity = Robolectric.buildActivity(OneWayTicketActivity.class).setup().get();
        RecyclerView onSale = activity.findViewById(R.id.rv_banner);
        click(TravelTestSupport.awaitItem(onSale, R.id.btn_to_buy));
        TravelTestSupport.clickTextInDialog("+");
        clickInDialog(R.id.btn_to_buy);
        clickInDialog(R.id.ll_ali_pay);
        clickInDialog(R.id.btn_commit);
        await(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));

        List<UserOrderInfo> unpaid = TravelTestSupport.unpaidOrders(app);
        assertEquals(before + 1, unpaid.size());
        assertEquals("400", unpaid.get(0).getAmount());
    }
}
