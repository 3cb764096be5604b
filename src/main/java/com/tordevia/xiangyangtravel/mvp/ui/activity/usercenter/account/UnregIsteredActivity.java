/*
 * Shows a screen with a back action, a button leading to UpdateLoginPwdActivity, and a second
 * button whose click does nothing. It has no presenter and setupActivityComponent is empty, so
 * nothing is injected; all behaviour sits in click.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;

public class UnregIsteredActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.bt_set_loginpwd)
    public Button btSetLoginpwd;
    @BindView(R.id.tv_login_pwd_login)
    public Button tvLoginPwdLogin;
    /**
     * Reused for each navigation click; only the set-login-password case assigns it.
     */
    private Intent intent;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_no_set_login_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_title_back, R.id.bt_set_loginpwd, R.id.tv_login_pwd_login})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_set_loginpwd:
                // The intent carries no extras, unlike the path from RealNameActivity, which adds
                // "pay". This screen closes after starting it, so going back does not return here.
                intent = new Intent(this, UpdateLoginPwdActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_login_pwd_login:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
