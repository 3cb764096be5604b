/*
 * Runs a login screen where the user signs in with a phone number and a code sent by SMS instead
 * of a password. Dagger builds the presenter in setupActivityComponent. Every tap goes through
 * onClick, which reads both input fields and calls the presenter only after
 * StringUtils.isPossibleRequest accepts them. Results come back through the contract callbacks: a
 * code response with status 0 starts TimingUtils on the code button, a successful login opens
 * MainActivity and closes this screen, an unregistered number brings up a dialog leading to
 * RegisterActivity, and failures appear as toasts. showLoading and hideLoading share one progress
 * dialog field.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.DaggerSMSLoginComponent;
import com.tordevia.xiangyangtravel.di.module.SMSLoginModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.SMSLoginContract;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SMSLoginPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

public class SMSLoginActivity extends BaseActivity<SMSLoginPresenter> implements SMSLoginContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_phone_sms_login)
    public EditText etPhoneSmsLogin;
    @BindView(R.id.iv_delete_new_login)
    public TextView ivDeleteNewLogin;
    @BindView(R.id.et_sms_pwd)
    public EditText etSmsPwd;
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    @BindView(R.id.bt_login_sms_login)
    public Button btLoginSmsLogin;
    @BindView(R.id.tv_loginpwd_login)
    public TextView tvLoginpwdLogin;

    public WaitDialog mLoading;
    private Intent intent;
    private CommomDialog commomDialog;
    /**
     * Replaced on every showLoading call, so hideLoading dismisses the most recently created
     * dialog.
     */
    private CommonProgressDialog mProgressDialog;//自定义进度条对话框

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_message_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Links the delete view to the phone field, and the login button's background to the phone
        // field's content, through UserModelUtils. Both calls use the bound views, which must
        // already be set.
        UserModelUtils.inputMonitoring(etPhoneSmsLogin, ivDeleteNewLogin);
        UserModelUtils.setButtonClickBG(etPhoneSmsLogin, btLoginSmsLogin);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity into SMSLoginModule as the contract view and injects mPresenter.
        // onClick dereferences mPresenter, so injection must finish before the first tap.
        DaggerSMSLoginComponent
                .builder()
                .appComponent(appComponent)
                .sMSLoginModule(new SMSLoginModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_title_back, R.id.bt_input_code, R.id.bt_login_sms_login, R.id.tv_loginpwd_login})
    public void onClick(View view) {
        // Both fields are read on every tap, including the back and switch taps that ignore them.
        String phone = etPhoneSmsLogin.getText().toString();
        String code = etSmsPwd.getText().toString();

        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;

            case R.id.bt_input_code:
                // A code request validates the phone alone, passing an empty code and false; the
                // login tap passes the typed code and true. Nothing is sent when the helper
                // returns false.
                if (StringUtils.isPossibleRequest(this, phone, "", false)) {
                    // The literal "3" is handed to the presenter unchanged.
                    mPresenter.getVerifyCode(phone, "3");
                }
                break;

            case R.id.bt_login_sms_login:
                if (StringUtils.isPossibleRequest(this, phone, code, true)) {
                    // The registration id from ContextUtils is sent along with the phone and code.
                    mPresenter.smsLogin(phone, code, ContextUtils.getRegistrationId());
                }
                break;

            case R.id.tv_loginpwd_login:
                // Finishing after starting LoginActivity keeps the two login screens from stacking
                // when the user switches back and forth between them.
                startActivity(new Intent(SMSLoginActivity.this, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Null when hideLoading runs before any showLoading.
        if (mProgressDialog!=null){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException for a null message instead of showing an empty snackbar.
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


    @Override
    public void getVerifyCodeSuccess(BaseJson baseJson) {//获取验证码
        // Any status other than 0 is ignored here: no toast is shown and TimingUtils is not
        // started.
        if (baseJson.getStatus() == 0) {
            BToastUtils.showText(this, "获取验证码" + baseJson.getMessage());
            // TimingUtils receives the code button, the phone field and 60.
            TimingUtils.getSureCode(this, btInputCode, etPhoneSmsLogin, 60);
        }
    }

    @Override
    public void getVerifyCodeFail(String msg) {
        BToastUtils.showText(this, msg);
    }

    @Override
    public void smsLoginSuccess() {//验证码登陆成功
        // Finishing here removes the login screen, so pressing back from MainActivity does not
        // return to it.
        Intent intent = new Intent(SMSLoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void smsLoginFail(String msg) {
        BToastUtils.showText(this, msg);
    }

    @Override
    public void unregistered() {//未注册
        // The left button opens RegisterActivity while this screen stays open beneath it; the
        // right button does nothing.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？", "立即注册", "取消", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
              intent = new Intent(SMSLoginActivity.this, com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.RegisterActivity.class);
              startActivity(intent);
            }

            @Override
            public void rightButton() {

            }
        });
    }
}
