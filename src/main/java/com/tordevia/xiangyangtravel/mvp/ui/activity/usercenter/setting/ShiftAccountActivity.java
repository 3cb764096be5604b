/*
 * Shows the progress of an account migration request. When the screen opens it sends a fresh
 * AccountShiftParam through AccountShiftPresenter.onUserShift. When the presenter answers through
 * onUserTaskSuccess, the state line says the balance transfer request is waiting for review;
 * messages are shown as toasts.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerAccountShiftComponent;
import com.tordevia.xiangyangtravel.di.module.user.AccountShiftModule;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountShiftParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountShiftPresenter;

/**
 * 账户迁移申请的进度
 */
public class ShiftAccountActivity extends BaseActivity<AccountShiftPresenter> implements AccountShiftContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountShiftComponent.builder()
                .appComponent(appComponent)
                .accountShiftModule(new AccountShiftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shift_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("账户迁移");
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        // Relies on setupActivityComponent having injected mPresenter before initData runs; this
        // screen sets no fields on the param it sends.
        mPresenter.onUserShift(new AccountShiftParam());
    }

    /**
     * Until this callback arrives, the state line keeps the text the layout gives it.
     */
    @Override
    public void onUserTaskSuccess() {
        ((TextView) findViewById(R.id.tv_shift_state)).setText("余额转移申请已提交，请等待审核");
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}
