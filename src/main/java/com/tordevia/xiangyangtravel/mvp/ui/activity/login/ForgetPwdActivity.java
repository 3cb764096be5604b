/*
 * Runs the forgot-password screen: the user enters a phone number, asks for a verification code,
 * then submits the phone and code for checking. One click handler routes every tap, checks the
 * input with StringUtils.isPossibleRequest, and only then calls the injected ForgetPwdPresenter.
 * The presenter answers through the ForgetPwdContract.View callbacks below. A passed check opens
 * SetLoginPwdActivity with the phone and the returned salt, and an unregistered number offers a
 * jump to RegisterActivity. setupActivityComponent must inject mPresenter before any click reaches
 * the handler.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.user.DaggerForgetPwdComponent;
import com.tordevia.xiangyangtravel.di.module.user.ForgetPwdModule;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.ForgetPwdContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.xiangyangtravel.mvp.presenter.user.ForgetPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

/**
 * 忘记密码界面
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_phone_login)
    public EditText etPhoneLogin;
    @BindView(R.id.iv_delete_login)
    public TextView ivDeleteLogin;
    @BindView(R.id.et_pwd_login)
    public EditText etPwdLogin;
    @BindView(R.id.iv_delete_code)
    public TextView ivDeleteCode;
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;
    @BindView(R.id.tv_vc_login)
    public TextView tvVcLogin;
    /**
     * Reused for every screen this activity opens; each navigation overwrites it with a new
     * Intent.
     */
    private Intent intent;

    /**
     * Set by showLoading and dismissed by hideLoading; it stays null until the first showLoading
     * call.
     */
    private CommonProgressDialog mProgressDialog;
    private CommomDialog commomDialog;
    private WaitDialog mLoading;


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    //修改密码----忘记密码
    @OnClick({R.id.tv_title_back, R.id.iv_delete_login, R.id.iv_delete_code, R.id.bt_input_code, R.id.bt_login_new_login,
            R.id.tv_vc_login})
    public void retrievePassword(View v) {
        // Both fields are read on every click, even for back or clear, so each branch sees the
        // text as it was at the moment of the click.
        String phoneNumber = etPhoneLogin.getText().toString();
        String codeEdit = etPwdLogin.getText().toString();
        // Dispatches by view id. Back finishes the screen, and each delete view clears its own
        // field. The code button checks only the phone (empty code, flag false) before asking the
        // presenter for a code of type "1". The next button checks phone and code (flag true)
        // before asking the presenter to verify them. A request is sent only when the check
        // returns true.
        if (v.getId() == R.id.tv_title_back) {
            finish();
        } else if (v.getId() == R.id.iv_delete_login) {
            etPhoneLogin.setText("");
        } else if (v.getId() == R.id.iv_delete_code) {
            etPwdLogin.setText("");
        } else if (v.getId() == R.id.bt_input_code) {
            //获取验证码
            if (StringUtils.isPossibleRequest(this, phoneNumber, "", false))
                mPresenter.getVerifyCode(phoneNumber, "1");
        } else if (v.getId() == R.id.bt_login_new_login) {
            //忘记密码：调用了检查更新接口：两个常见参数，第一个手机号，第二个验证码
            if (StringUtils.isPossibleRequest(this, phoneNumber, codeEdit, true))
                mPresenter.checkUpdatePasswordVerCode(phoneNumber, codeEdit);
        } else if (v.getId() == R.id.tv_vc_login) {
            // The SMS-login link opens SMSLoginActivity without closing this screen; initData
            // hides the link when a TAGE extra is present.
            intent = new Intent(this, SMSLoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void checkUpdateCodeVerCodeuccess(String phone,String codeSalt) {
        // Called after a passed check; opens SetLoginPwdActivity and leaves this screen on the
        // back stack.
        intent = new Intent(this, SetLoginPwdActivity.class);
        // "forgetPwd" is the phone field's text read now, while "forgetPwdPhone" is the phone the
        // presenter passed back; the two differ if the field was edited after submitting.
        intent.putExtra("forgetPwd", etPhoneLogin.getText().toString());
        intent.putExtra("forgetPwdSalt", codeSalt);
        intent.putExtra("forgetPwdPhone", phone);
        startActivity(intent);
    }

    @Override
    public void checkUpdateCodeVerCodeFail(String mssgage) {
        // Failure goes to a toast, unlike showMessage, which uses a snackbar.
        BToastUtils.showText(this, mssgage);
    }

    @Override
    public void getVerifyCodeSuccess() {
        // Runs only after a successful code request; passes the code button, the phone field and
        // 60 to TimingUtils.getSureCode.
        TimingUtils.getSureCode(ForgetPwdActivity.this, btInputCode, etPhoneLogin, 60);
    }

    /**
     * A failed code request shows the message as a toast.
     */
    @Override
    public void getVerifyCodeFail(String message) {
        BToastUtils.showText(this, message);
    }

    @Override
    public void getSaltSuccess(UserSaltInfo mUserSaltInfo) {

    }

    @Override
    public void getSaltFial() {

    }

    @Override
    public void unregistered() {
        // Called when the number has no account, and asks whether to register. Only the leftButton
        // callback acts, opening RegisterActivity; rightButton adds no action of its own.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？",
                "立即注册", "取消",
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void rightButton() {
                    }

                    @Override
                    public void leftButton() {
                        intent = new Intent(ForgetPwdActivity.this, RegisterActivity.class);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component from the app-wide component and a ForgetPwdModule
        // that receives this activity as the contract view, then injects mPresenter.
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Paints the status bar white and passes true to changeStatusBarTextColor; the returned id
        // is the layout used for this screen.
        StatusBarUtils.setColor(this, Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_retrieve_psw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pairs each input with its own delete view, and ties the next button's look to the phone
        // field through setButtonClickBG.
        UserModelUtils.inputMonitoring(etPhoneLogin, ivDeleteLogin);
        UserModelUtils.inputMonitoring(etPwdLogin, ivDeleteCode);
        UserModelUtils.setButtonClickBG(etPhoneLogin, btLoginNewLogin);
        // Any non-empty TAGE extra hides the SMS-login link. EnteroldPwdActivity sends "GONE"
        // here, while a launch without the extra keeps the link.
        String extra = getIntent().getStringExtra("TAGE");
        if (!TextUtils.isEmpty(extra)) {
            tvVcLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces the stored one, so hideLoading dismisses
        // only the most recently shown dialog.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts the activity through ArmsUtils rather than through
        // this activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
