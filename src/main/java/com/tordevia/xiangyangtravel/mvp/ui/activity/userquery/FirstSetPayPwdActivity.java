/*
 * First pay-password entry screen. When the code view reports full input, it opens
 * SetPayPwdActivity with the entered content under "paypassword". initData registers this activity
 * as the listener, so nothing reacts to input before that. setupActivityComponent is empty, so no
 * component or presenter is set up for this screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

/**
 * 第一次设置支付密码界面
 */
public class FirstSetPayPwdActivity extends BaseActivity implements SecurityCodeView.InputCompleteListener{
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.edit_pay_pwd)
    public SecurityCodeView editPayPwd;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_first_set_pay_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        editPayPwd.setInputCompleteListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.tv_title_back})
    public void onclick(View v) {
        if (v.getId() == R.id.tv_title_back) {
            finish();
        }
    }


    @Override
    public void deleteContent(boolean b) {

    }

    @Override
    public void inputComplete() {
        Intent intent=new Intent(this,SetPayPwdActivity.class);
        // This screen is not finished after starting the next one, so going back returns here.
        intent.putExtra("paypassword",editPayPwd.getEditContent());
        startActivity(intent);
    }




}
