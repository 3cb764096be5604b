/*
 * Screen for a user without a login password. The set-password button opens UpdateLoginPwdActivity
 * and closes this screen, and the back arrow only closes it. There is no injection and no data to
 * load; initView colours the status bar and returns the layout.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;

/**
 * 未设置登录密码,则去设置登录密码
 * <p>
 * 设置登录密码
 */


public class UnregIsteredActivity extends BaseActivity {
    @BindView(R.id.tv_title_back)
    public TextView tvBack;

    @BindView(R.id.bt_set_loginpwd)
    public Button btSetLoginpwd;

    @BindView(R.id.tv_login_pwd_login)
    public Button tvLoginPwdLogin;

    private Intent intent;


    @OnClick({R.id.tv_title_back, R.id.bt_set_loginpwd, R.id.tv_login_pwd_login})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.bt_set_loginpwd) {
            //设置登录密码
            intent = new Intent(UnregIsteredActivity.this, UpdateLoginPwdActivity.class);
            startActivity(intent);
            // Finishing right after the launch takes this screen off the back stack, so returning
            // from UpdateLoginPwdActivity skips it.
            finish();
        }
    }

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_no_set_login_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
