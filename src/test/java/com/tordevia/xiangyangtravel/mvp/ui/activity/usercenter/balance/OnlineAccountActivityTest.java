package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineAccountActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** The online account shows the balance the server keeps. */
    @Test
    public void showsTheBalance() {
        UserCentreSupport.login();
        OnlineAccountActivity account = Robolectric.buildActivity(OnlineAccountActivity.class).setup().get();
        TextView balance = account.findViewById(R.id.tv_account);
        await(() -> "20.00".equals(balance.getText().toString()));
        assertEquals("20.00", balance.getText().toString());
    }
}
