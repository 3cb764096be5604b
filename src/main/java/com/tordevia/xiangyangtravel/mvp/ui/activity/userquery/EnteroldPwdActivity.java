/*
 * Asks for the current login password before the user may move on to setting a new one. The next
 * button sends the typed password to the injected EnteroldPwdPresenter, which answers through
 * checkVerifyOldPwdSuccess or checkVerifyOldPwdFail. Success moves on to SetLoginPwdActivity and
 * closes this screen. The forgot-password link opens ForgetPwdActivity with a TAGE extra that
 * hides that screen's SMS-login link.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerEnteroldPwdComponent;
import com.tordevia.xiangyangtravel.di.module.EnteroldPwdModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.EnteroldPwdContract;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.EnteroldPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

/**
 * 原密码界面
 */
public class EnteroldPwdActivity extends BaseActivity<EnteroldPwdPresenter> implements EnteroldPwdContract.View {


    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_pwd_login)
    public EditText etPwdLogin;
    @BindView(R.id.tv_delete_pwd)
    public TextView tvDeletePwd;
    @BindView(R.id.tv_forget_pwd)
    public TextView tvForgetPwd;
    @BindView(R.id.bt_login_commint)
    public Button btLoginCommint;
    /**
     * Overwritten by each navigation; it holds nothing that later clicks depend on.
     */
    private Intent intent;

    private CommonProgressDialog mProgressDialog;
    private WaitDialog mLoading;


    @Override
    public void checkVerifyOldPwdFail(String message) {
        // A rejected password only shows a short toast; the field keeps its text so the user can
        // edit it.
        ToastUtil.showShort(message);
    }

    @Override
    public void checkVerifyOldPwdSuccess() {
        // No extras are passed, and finish() follows startActivity, so going back from the new
        // screen skips this one.
        intent = new Intent(this, SetLoginPwdActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.tv_title_back,R.id.bt_login_commint,R.id.tv_forget_pwd})
    public void click (View v){
        // The password is read only for the next button and sent exactly as typed, empty or not,
        // with no check in this class.
        if (v.getId()==R.id.tv_title_back){
            finish();
        }else if (v.getId()==R.id.bt_login_commint){
            //点击下一步
            mPresenter.checkVerifyOldPwd(etPwdLogin.getText().toString());
        }else if (v.getId() == R.id.tv_forget_pwd){
            intent = new Intent(this, ForgetPwdActivity.class);
            // ForgetPwdActivity hides its SMS-login link for any non-empty TAGE value, so "GONE"
            // is simply the value sent.
            intent.putExtra("TAGE", "GONE");
            startActivity(intent);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and an EnteroldPwdModule holding
        // this activity as the contract view, then injects mPresenter before any click can use it.
        DaggerEnteroldPwdComponent
                .builder()
                .appComponent(appComponent)
                .enteroldPwdModule(new EnteroldPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pairs the password field with its delete view and ties the next button's look to that
        // same field.
        UserModelUtils.inputMonitoring(etPwdLogin,tvDeletePwd);
        UserModelUtils.setButtonClickBG(etPwdLogin,btLoginCommint);
    }


    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces the stored one, so hideLoading dismisses
        // only the latest.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if(mProgressDialog != null){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
