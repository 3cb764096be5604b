/*
 * Runs password login for a phone number in two server round trips through the injected presenter.
 * A tap on the login button checks the input, asks the presenter for the account's salt, and on
 * getUserSaltSuccess sends the trimmed phone, the MD5 of password plus salt, and the push
 * registration ID stored during initData. The presenter then calls back loginSuccess, loginFail,
 * userUnregistered or userPwdMistake. On success the cached user is broadcast to the profile
 * screen before the main screen opens.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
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
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.DaggerLoginComponent;
import com.tordevia.xiangyangtravel.di.module.LoginModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.LoginPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

import org.simple.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_phone_login)
    EditText phoneLogin;
    @BindView(R.id.tv_delete_login)
    TextView deleteLogin;
    @BindView(R.id.tv_delete_pwd)
    TextView deletePwd;
    @BindView(R.id.et_pwd_login)
    EditText pwdLogin;
    @BindView(R.id.bt_login_commint)
    Button bt_login_commint;
    @BindView(R.id.tv_title_back)
    TextView tvBack;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_vc_login)
    TextView tvVcLogin;

    private CommonProgressDialog mProgressDialog;
    private WaitDialog mLoading;
    private CommomDialog commomDialog;

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees only one toast.
     * Emptiness is tested on the raw phone, but the format check uses the trimmed phone, so an
     * input of only spaces gets past the first check and is judged by the format check. The
     * password is only tested for emptiness; it is never trimmed.
     */
    private boolean isLogin(String phone, String pwd) {
        String toastText;

        if (TextUtils.isEmpty(phone)) {
            toastText = "手机号码不能为空";
            BToastUtils.showText(this, toastText);
            return false;
        }

        if (!StringUtils.isPhoneNumber(phone.trim())) {
            toastText = "手机号码格式有误";
            BToastUtils.showText(this, toastText);
            return false;
        }

        if (TextUtils.isEmpty(pwd)) {
            toastText = "密码不能为空";
            BToastUtils.showText(this, toastText);
            return false;
        }

        return true;
    }

    /**
     * Six views share this handler, and it branches on the view ID. The two delete views match
     * none of the branches, so their clicks do nothing here.
     */
    @OnClick({R.id.bt_login_commint, R.id.tv_delete_login, R.id.tv_delete_pwd, R.id.tv_title_back,
            R.id.tv_forget_pwd, R.id.tv_vc_login})
    public void click(View view) {
        if (view.getId() == R.id.bt_login_commint) {
            if (isLogin(phoneLogin.getText().toString(), pwdLogin.getText().toString())) {
                // Only the salt is requested here; the actual login waits for getUserSaltSuccess,
                // because the password hash needs the salt. mPresenter is set by the injection in
                // setupActivityComponent.
                mPresenter.getUserSalt(phoneLogin.getText().toString().trim());
            }
        } else if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_forget_pwd) {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_vc_login) {
            Intent intent = new Intent(this, SMSLoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏的设置
        StatusBarUtils.setColor(this, Color.WHITE,0);
        // Passing true switches the status bar to dark text so it stays readable on the white bar.
        StatusBarUtils.changeStatusBarTextColor(this,true);

        //输入框检验
        UserModelUtils.inputMonitoring(pwdLogin, deletePwd);
        UserModelUtils.inputMonitoring(phoneLogin, deleteLogin);
        // Links the phone field to the login button's background so the button's look follows the
        // phone input.
        UserModelUtils.setButtonClickBG(phoneLogin, bt_login_commint);

        //保存极光推送注册成功后的标识
        String registrationId = JPushInterface.getRegistrationID(this);
        Log.e("1099", "run:--------->registrationId： " + registrationId);
        // Stored globally so getUserSaltSuccess can send it with the login request.
        ContextUtils.setRegistrationId(registrationId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection assigns mPresenter; click relies on it, so this must run before any click
        // reaches the presenter.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getUserSaltFail(String msg) {
        BToastUtils.showText(this, msg);
    }

    @Override
    public void getUserSaltSuccess(String salt) {
        // The raw, untrimmed password is joined with the salt before hashing. For example,
        // password "abc" with salt "x9" hashes the string "abcx9". The phone is read from the
        // field again, so an edit made while the salt request is running would change what is
        // sent.
        mPresenter.login(phoneLogin.getText().toString().trim(),
                Md5Util.getMd5(pwdLogin.getText().toString() + salt), ContextUtils.getRegistrationId());
    }

    @Override
    public void loginSuccess() {
        //登陆成功后发送一个广播给个人信息界面，通知它设置用户信息
        User user = UserCacheImpl.getInstance().getUser(this);
        // The event is tagged "updatePersonalInformation", and only subscribers registered with
        // that tag receive the user.
        EventBus.getDefault().post(user,"updatePersonalInformation");

        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen so that going back from the main screen does not
        // return to it.
        finish();
    }

    @Override
    public void loginFail(String msg) {
        BToastUtils.showText(this, msg);
    }

    @Override
    public void userUnregistered() {
        // The left button opens registration. The right button ("cancel") has an empty body, so it
        // performs no action here.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？", "立即注册", "取消", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }

            @Override
            public void rightButton() {

            }
        });
    }

    @Override
    public void userPwdMistake(String msg) {
        BToastUtils.showText(this, msg);
    }

    @Override
    public void showLoading() {
        // A new dialog is created on every call, and the field keeps only the latest one, which is
        // the one hideLoading dismisses.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    public boolean isMainThread() {
        // True only when the calling thread's looper is the main looper. A thread that has no
        // looper gets null and so returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
