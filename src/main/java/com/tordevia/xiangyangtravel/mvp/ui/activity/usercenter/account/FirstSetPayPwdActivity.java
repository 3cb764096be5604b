/*
 * First step in setting a payment password. The user types a code into a SecurityCodeView, and
 * when the view reports the input complete, the content is sent to SetPayPwdActivity under the
 * "paypassword" extra. There is no presenter, so setupActivityComponent does nothing. Focus and
 * the keyboard are requested again on every resume.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

/**
 * 第一次设置支付密码
 */
public class FirstSetPayPwdActivity extends BaseActivity implements SecurityCodeView.InputCompleteListener {
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.edit_pay_pwd)
    public SecurityCodeView editPayPwd;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_first_set_pay_pwd;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from SetPayPwdActivity, because this
        // screen is not finished when that one starts.
        editPayPwd.requestFocus();
        editPayPwd.showKeyboard();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // Registering here is what makes the view call back inputComplete and deleteContent on
        // this activity.
        editPayPwd.setInputCompleteListener(this);
    }

    @OnClick({R.id.tv_title_back})
    public void onclick(View view) {
        if (view.getId() == R.id.tv_title_back)
            finish();
    }


    @Override
    public void inputComplete() {
        // 跳转到设置支付密码
        Intent intent = new Intent(this, SetPayPwdActivity.class);
        // The content is read at completion time and passed as a plain string extra.
        intent.putExtra("paypassword", editPayPwd.getEditContent());
        startActivity(intent);
    }

    /**
     * Deletions are ignored, so nothing on this screen reacts when digits are removed.
     */
    @Override
    public void deleteContent(boolean isDelete) {
    }
}
