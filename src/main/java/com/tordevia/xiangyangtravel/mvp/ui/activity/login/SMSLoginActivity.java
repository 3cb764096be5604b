/*
 * Signs a user in with a phone number and an SMS code. Taps reach onClick, which checks the input
 * and calls the injected SMSLoginPresenter: asking for a code sends request type "3", and logging
 * in sends the number, the code and the JPush registration ID. The presenter answers through the
 * view callbacks. A failure shows a toast. An unregistered number gets a dialog that can open
 * RegisterActivity. Success reads the cached user, posts three tagged EventBus events, sets the
 * JPush alias and moves to MainActivity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.user.DaggerSMSLoginComponent;
import com.tordevia.xiangyangtravel.di.module.user.SMSLoginModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SMSLoginContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SMSLoginPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class SMSLoginActivity extends BaseActivity<SMSLoginPresenter>
        implements SMSLoginContract.View {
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
    /**
     * Set by showLoading; hideLoading checks it for null before dismissing.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Holds the intent built when the register button in the unregistered dialog is pressed.
     */
    private Intent intent;

    /**
     * Only the phone field is paired with its clear control here; the login button's background
     * follows the phone field.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        UserModelUtils.inputMonitoring(etPhoneSmsLogin, ivDeleteNewLogin);
        UserModelUtils.setButtonClickBG(etPhoneSmsLogin, btLoginSmsLogin);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, 0xffffffff, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_message_login; //这个类绑定的布局文件
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with the app-wide AppComponent and an SMSLoginModule holding this
        // view; inject then sets mPresenter.
        DaggerSMSLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .sMSLoginModule(new SMSLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // Each call creates and shows a new dialog, replacing the stored reference.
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
    public void getVerifyCodeFail(String errorMessage) {
        BToastUtils.showText(this, errorMessage);
    }

    @Override
    public void smsLoginFail(String errorMessage) {
        BToastUtils.showText(this, errorMessage);
    }

    @Override
    public void unregistered() {
        // leftButton, labelled as the register choice, opens RegisterActivity without finishing
        // this screen, so Back returns to the SMS login; rightButton takes no action of its own.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？", "立即注册", "取消",
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        intent= new Intent(SMSLoginActivity.this, RegisterActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void rightButton() {
                    }
                });
    }

    /**
     * Expects the user to be in UserCacheImpl already; user.getPhone() is called below, so a null
     * user throws NullPointerException.
     */
    @Override
    public void smsLoginSuccess() {
        User user = UserCacheImpl.getInstance().getUser(this);
        EventBus.getDefault().post(user, "updatePersonalInformation");  //登录成功之后发布更新数据信息
        // Subscribers match these by tag, so the tag strings must stay the same as on the
        // receiving side.
        EventBus.getDefault().post("余额", "personal_center_account_balance");
        EventBus.getDefault().post("预加载", "whether_need_preload_webview");
        // Sets this device's JPush alias to the phone number, with sequence 0.
        JPushInterface.setAlias(this, 0, user.getPhone());
        // finish stops Back from returning to the login screen once MainActivity is open.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 若获取则设置计时
     */
    @Override
    public void getVerifyCodeSuccess(BaseJson baseJson) {
        // Only status 0 gives a toast and the 60 countdown on the code button; other statuses
        // change nothing.
        if (baseJson.getStatus() == 0) {
            BToastUtils.showText(this, "获取验证码" + baseJson.getMessage());
            TimingUtils.getSureCode(this, btInputCode, etPhoneSmsLogin, 60);
        }
    }

    /**
     * One handler for the four listed controls; the number and code are read untrimmed before
     * branching.
     */
    @OnClick({R.id.tv_title_back, R.id.bt_input_code, R.id.bt_login_sms_login, R.id.tv_loginpwd_login})
    public void onClick(View view) {
        String phoneNum = etPhoneSmsLogin.getText().toString();
        String verifyCode = etSmsPwd.getText().toString();
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }else if (view.getId() == R.id.bt_input_code) { //获取验证码
            // Only the phone is checked for a code request, with request type "3" where
            // registration uses "0".
            if (StringUtils.isPossibleRequest(this, phoneNum, "", false)) {
                mPresenter.getVerifyCode(phoneNum, "3");
            }
        } else if (view.getId() == R.id.bt_login_sms_login) {
            // Both number and code must pass before the JPush registration ID is read and the
            // login request is sent.
            if (StringUtils.isPossibleRequest(this, phoneNum, verifyCode, true)) {
                String registerID = JPushInterface.getRegistrationID(this);
                if (mPresenter != null) {
                    mPresenter.smsLogin(phoneNum, verifyCode, registerID);
                }
            }
        } else if (view.getId() == R.id.tv_loginpwd_login) {
            // Switches to password login and finishes, so the two login screens don't pile up on
            // the back stack.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

}
