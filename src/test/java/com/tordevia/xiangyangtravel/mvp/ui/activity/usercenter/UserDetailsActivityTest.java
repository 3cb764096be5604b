package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import static org.junit.Assert.assertEquals;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.AccountSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {

    @BeforeClass
    public static void startBackend() {
        AccountSupport.startBackend();
    }

    private static UserDetailsActivity open() {
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class).setup().get();
        AccountSupport.await(() -> details.etUserName.getText().length() > 0);
        return details;
    }

    @Test
    public void savesANewNickname() {
        User user = AccountSupport.signUp(RuntimeEnvironment.getApplication(), null);
        UserDetailsActivity details = open();
        assertEquals(user.getNickName(), details.etUserName.getText().toString());

        details.etUserName.setText("新昵称");
        AccountSupport.click(details.tv_title_more);
        AccountSupport.await(details::isFinishing);

        assertEquals("新昵称", open().etUserName.getText().toString());
    }
}
