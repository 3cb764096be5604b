/*
 * Account and security menu with no presenter; its only action opens the account cancellation
 * application.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;

/**
 * 账号与安全：注销账号入口
 */
public class SecurityAccountActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_security_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("账号与安全");
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        // finish is not called, so pressing back from the cancellation screen returns to this
        // menu.
        findViewById(R.id.ll_account_cancel).setOnClickListener(v -> startActivity(new Intent(this, CancelApplyActivity.class)));
    }
}
