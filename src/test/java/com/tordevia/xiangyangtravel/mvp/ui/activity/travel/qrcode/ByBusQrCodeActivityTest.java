package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.login;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ByBusQrCodeActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.ensureStarted();
    }

    @Test
    public void openTheBusCodeThenRideWithIt() {
        Context context = RuntimeEnvironment.getApplication();
        login(context);
        BusQRcodeGuideActivity guide = Robolectric.buildActivity(BusQRcodeGuideActivity.class).setup().get();
        View agree = guide.findViewById(R.id.btn_buscode_agree);
        ((CheckBox) guide.findViewById(R.id.cb_buscode_agreement)).setChecked(true);
        com.tordevia.xiangyangtravel.Tap.tap(agree);
        await(guide::isFinishing);

        ByBusQrCodeActivity qrcode = next(guide, ByBusQrCodeActivity.class);
        assertTrue(LoginJudjeUtils.userIsOpenQR(context));
        // The platform tells a newly registered receiver the network state (a sticky broadcast).
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TextView balance = qrcode.findViewById(R.id.tv_user_account);
        await(() -> "20.00".contentEquals(balance.getText()));
        assertEquals(View.VISIBLE, qrcode.findViewById(R.id.layout_qr_show).getVisibility());
        ImageView code = qrcode.findViewById(R.id.iv_user_qrcode);
        assertEquals(400, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
    }
}
