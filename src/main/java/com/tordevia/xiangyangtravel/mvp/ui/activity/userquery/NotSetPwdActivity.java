/*
 * Screen shown when no login password is set. onCreate sets the layout and binds clicks with
 * ButterKnife; both clicks arrive in click, where back finishes the screen and the set-password
 * button shows a toast.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;

public class NotSetPwdActivity extends AppCompatActivity {


    @OnClick({R.id.tv_title_back, R.id.bt_set_loginpwd})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.bt_set_loginpwd) {
            BToastUtils.showText(this, "立即设置");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_set_login_pwd);
        // Binding must come after setContentView so that the view ids it looks up already exist.
        ButterKnife.bind(this);
    }
}
