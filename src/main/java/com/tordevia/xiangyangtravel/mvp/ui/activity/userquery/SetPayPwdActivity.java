/*
 * Runs the second step of setting a payment password. The first entry arrives in the launching
 * intent under "paypassword", and initData registers this activity as the input listener of the
 * SecurityCodeView. When the widget reports full input, inputComplete compares the two entries. If
 * they match, it asks the injected presenter to update the password. The presenter then calls back
 * updatePwdSuccess or updatePwdFail.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerSetPayPwdComponent;
import com.tordevia.xiangyangtravel.di.module.SetPayPwdModule;
import com.tordevia.xiangyangtravel.mvp.contract.SetPayPwdContract;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SetPayPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

public class SetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View, SecurityCodeView.InputCompleteListener {

    @BindView(R.id.tv_title_back)//返回
    public TextView tvTitleBack;
    @BindView(R.id.tv_pay_title)
    public TextView tvPayTitle;
    @BindView(R.id.tv_pay_message)
    public TextView tvPayMessage;
    @BindView(R.id.edit_pay_pwd)
    public SecurityCodeView editPayPwd;

    /**
     * Holds the first entry, read once in initData; inputComplete compares the second entry
     * against it.
     */
    private String paypassword;

    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetPayPwdComponent
                .builder()
                .appComponent(appComponent)
                .setPayPwdModule(new SetPayPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        paypassword = getIntent().getStringExtra("paypassword");
        // Without this registration inputComplete is never called, and the password is never
        // checked or sent.
        editPayPwd.setInputCompleteListener(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void deleteContent(boolean isDelete) {

    }

    @Override
    public void inputComplete() {
        // A mismatch only shows a toast and sends no request, so the user can retype.
        if (!paypassword.equals(editPayPwd.getEditContent())) {
            ToastUtil.showShort("两次密码输入不一致");
        } else  {
            // The stored value is sent; at this point it equals the widget content.
            mPresenter.updatePayPwd("2", paypassword);
       }
    }

    @Override
    public void updatePwdFail(String message) {
        // The message parameter is not used; the same fixed toast is shown for every failure.
        ToastUtil.showShort("操作失败");
    }

    @Override
    public void updatePwdSuccess() {
        ToastUtil.showShort("操作成功");
        // MainActivity is started before killAll runs, so it is in the class list that AppManager
        // keeps.
        startActivity(new Intent(SetPayPwdActivity.this, MainActivity.class));
        // Passes MainActivity as the class to exclude, so AppManager closes the other activities
        // it tracks, including this one.
        AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }
}
