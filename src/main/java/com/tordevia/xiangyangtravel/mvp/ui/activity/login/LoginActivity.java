/*
 * Password login screen. The login button validates the phone and password, then asks the
 * presenter for the user's salt. getUserSaltSuccess hashes the password plus the salt with MD5 and
 * calls the presenter's login with the trimmed phone and the JPush registration id. On
 * loginSuccess the cached user is posted on EventBus and the push alias is set to the user's
 * phone. The screen then either returns RESULT_OK or opens MainActivity, depending on the
 * INTENT_BOOLEAN_FLAG extra read in initData.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.user.DaggerLoginComponent;
import com.tordevia.xiangyangtravel.di.module.LoginModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.LoginContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.LoginPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * @explain 登录
 *
 */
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
    /**
     * When true, loginSuccess returns RESULT_OK to the caller instead of opening MainActivity.
     */
    private boolean isForResult;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    //校验输入的合理性
    private boolean isLogin(String phone, String pwd) {
        // The checks run in order: empty phone, phone failing isPhoneNumber after trimming, then
        // empty password; the first failure is toasted and false returned. The password is not
        // trimmed, so one made of spaces counts as non-empty.
        String message;
        if (TextUtils.isEmpty(phone)) {
            message = "手机号码不能为空";
        } else if (!StringUtils.isPhoneNumber(phone.trim())) {
            message = "手机号码格式有误";
        } else if (TextUtils.isEmpty(pwd)) {
            message = "密码不能为空";
        } else {
            return true;
        }
        BToastUtils.showText(this,message);
        return false;
    }

    /**
     * Clicks reach this through the debounced listeners set by the view binding; the two delete
     * views are bound here but match no branch.
     */
    @OnClick({R.id.bt_login_commint, R.id.tv_delete_login, R.id.tv_delete_pwd, R.id.tv_title_back, R.id.tv_forget_pwd, R.id.tv_vc_login})
    public void click(View view) {

        if (view.getId() == R.id.bt_login_commint) {
            if (isLogin(phoneLogin.getText().toString(), pwdLogin.getText().toString())) {
                // Only the salt is requested here; the real login waits for getUserSaltSuccess.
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
    public void hideLoading() {
        // If showLoading was never called, the field is null and nothing happens.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);

        // Each input field is paired with its delete view, and the login button with the phone
        // field, through UserModelUtils.
        UserModelUtils.inputMonitoring(pwdLogin, deletePwd);
        UserModelUtils.inputMonitoring(phoneLogin, deleteLogin);
        UserModelUtils.setButtonClickBG(phoneLogin, bt_login_commint);


        //存储一下用户的极光推送的id,可用于之后的推送
        ContextUtils.setRegistrationId(JPushInterface.getRegistrationID(this));

        // A missing extra defaults to false, so a plain launch goes to MainActivity after login.
        isForResult = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", false);

    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void loginSuccess() {

        //登录成功后关联该账户的极光推送id
        User user = UserCacheImpl.getInstance().getUser(this);
        // user.getPhone() is called without a null check, so the presenter must have cached the
        // user before calling loginSuccess. The user object goes out under
        // updatePersonalInformation; the other two posts carry fixed strings under their own tags.
        EventBus.getDefault().post(user, "updatePersonalInformation");
        EventBus.getDefault().post("余额", "personal_center_account_balance");
        EventBus.getDefault().post("预加载", "whether_need_preload_webview");
        // Sequence number 0 is passed, and the alias is the logged-in phone number.
        JPushInterface.setAlias(this, 0, user.getPhone());

        // Both branches finish this screen.
        if (isForResult) {
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void loginFail(String result) {
        // The result text is not shown; the toast is always the same timeout message.
        BToastUtils.showText(this,"请求超时");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces the field, and hideLoading dismisses
        // whichever one the field holds.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void getUserSaltSuccess(String s) {
        // The registration id is read again at login time so it is sent along with the
        // credentials.
        String id = JPushInterface.getRegistrationID(this);

        if (mPresenter != null) {
            // The salt is appended to the raw password before hashing, for example password "abc"
            // and salt "x1" give the MD5 of "abcx1"; the phone is trimmed, the password is not.
            mPresenter.login(phoneLogin.getText().toString().trim(), Md5Util.getMd5(pwdLogin.getText().toString() + s), id);
        }
    }

    @Override
    public void getUserSaltFail(String result) {
    }

    @Override
    public void userUnregistered() {
        // The left button opens RegisterActivity; the right button's callback does nothing.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？", "立即注册","取消", new RegisteredDialog.OnDialogLinster() {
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
    public void userPwdMistake(String errorMsg) {
        BToastUtils.showText(this,errorMsg);
    }
}
