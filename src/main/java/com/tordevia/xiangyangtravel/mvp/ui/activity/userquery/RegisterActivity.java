/*
 * Lets a new user enter a phone number and a password, request a verification code, accept the
 * service agreement and register through the presenter. initData links clear buttons and button
 * state to the inputs through UserModelUtils and builds the tappable agreement text. click picks a
 * branch by view id and checks input with StringUtils before any presenter call. Results come back
 * through the success and fail callbacks, which toast the server's message. A successful
 * registration opens SetLoginPwdActivity and closes this screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.tordevia.xiangyangtravel.di.component.DaggerRegisterComponent;
import com.tordevia.xiangyangtravel.di.module.RegisterModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.RegisterContract;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.RegisterPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

/**
 * 注册
 * <p>
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {


    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_phone_new_login)
    public EditText etPhoneNewLogin;
    @BindView(R.id.iv_delete_new_login)
    public TextView ivDeleteNewLogin;
    @BindView(R.id.et_pwd_new_login)
    public EditText etPwdNewLogin;
    @BindView(R.id.iv_delete_code)
    public TextView ivDeleteCode;
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    @BindView(R.id.cb_agreement)
    public CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;
    private boolean isAgreeAgreement = false;

    /**
     * showLoading creates a new dialog on each call; hideLoading dismisses whichever one was
     * created last.
     */
    private CommonProgressDialog mProgressDialog;
    private WaitDialog mLoading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"), 0);
        //沉浸式状态栏字体颜色
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //文本输入框监听
        UserModelUtils.inputMonitoring(etPhoneNewLogin,ivDeleteNewLogin);
        UserModelUtils.inputMonitoring(etPwdNewLogin,ivDeleteCode);
        //按钮状态改变，进行注册
        UserModelUtils.setButtonClickBG(etPhoneNewLogin,btLoginNewLogin);

        //设置协议颜色字体
        setTextColor();
    }

    /**
     * Builds the agreement line with the bracketed title tappable and coloured. The prefix 同意并愿意遵守
     * is 7 characters long, so both spans run from index 7, the opening bracket, to the end of the
     * string; changing the wording means changing that offset.
     */
    private void setTextColor() {
        /*用户服务协议*/
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString protocol = new SpannableString("同意并愿意遵守《襄阳出行用户服务协议》");
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.parseColor("#128FEC"));
        ForegroundColorSpan protocolColor = new ForegroundColorSpan(Color.parseColor("#128FEC"));
        //设置点击事件
        protocol.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in WebViewActivity, passing its address under the "URL"
                // extra key.
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("URL", "https://agreement.example:8443/viewPageModule/jumpIndex/#/agreement?type=Android");
                startActivity(intent);
            }
        }), 7, protocol.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The Clickable's updateDrawState also sets the paint colour for this same range, to the
        // link colour.
        protocol.setSpan(protocolColor, 7, protocol.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(protocol);
        tvAgreement.setText(ssb);
        //设置高亮颜色
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //设置点击事件生效
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * The checkbox and the agreement text are bound here too, but no branch below matches them, so
     * the checkbox only toggles itself and taps on the link reach the span.
     */
    @OnClick({R.id.tv_title_back,R.id.iv_delete_new_login,R.id.iv_delete_code,R.id.bt_input_code,R.id.cb_agreement,R.id.tv_agreement,R.id.bt_login_new_login})
    public void click(View view) {

        // Both fields are read on every click, even for back and clear.
        String phone = etPhoneNewLogin.getText().toString();
        String password = etPwdNewLogin.getText().toString();

        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_delete_new_login) {
            etPhoneNewLogin.setText("");
        } else if (view.getId() == R.id.iv_delete_code) {
            etPwdNewLogin.setText("");
        } else if (view.getId() == R.id.bt_input_code) {
            // A code request passes an empty password slot and false, whereas registration passes
            // the typed password and true.
            if (StringUtils.isPossibleRequest(this,phone,"",false)){
                mPresenter.getVerifyCode(phone,"0");
            }
        } else if (view.getId() == R.id.bt_login_new_login) {
            if (StringUtils.isPossibleRequest(this,phone,password,true)){
                // Input is checked first and the agreement second, so a bad phone number or
                // password is reported before a missing agreement.
                if (cbAgreement.isChecked()){
                    //注册
                    mPresenter.register(phone,password,ContextUtils.getRegistrationId());
                }else {
                    BToastUtils.showText(this,"协议未同意");
                }
            }
        }
    }

    //获取验证码成功
    @Override
    public void getVerifyCodeSuccess(BaseJson response) {
        // With status 0 the message is shown with a prefix, and TimingUtils starts a countdown of
        // 60 on the code button; any other status only shows the message, so no countdown starts.
        int status = response.getStatus();
        if (status == 0) {
            BToastUtils.showText(this,"获取验证码"+response.getMessage());
            TimingUtils.getSureCode(this,btInputCode,etPhoneNewLogin,60);
        }else {
            BToastUtils.showText(this,response.getMessage());
        }
    }
    //获取验证码失败
    @Override
    public void getVerifyCodeFail(String error) {
        BToastUtils.showText(this,error);
    }

    //注册成功
    @Override
    public void registerSuccess(BaseJson response) {
        // Shows the server message, then opens SetLoginPwdActivity with register=registerSuccess
        // as an extra. finish removes this screen, so going back does not return to the form.
        BToastUtils.showText(this,response.getMessage());
        Intent intent = new Intent(this, SetLoginPwdActivity.class);
        intent.putExtra("register","registerSuccess");
        startActivity(intent);
        finish();
    }
    //注册失败
    @Override
    public void registerFail(String error) {
        BToastUtils.showText(this,error);
    }



    /**
     * Wraps a plain click listener as a ClickableSpan so it can be attached to a text range;
     * updateDrawState keeps the link colour but removes the underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {//设置超链接文本样式
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    public boolean isRegisterActivity(){
        // Trims the phone text and returns true only when StringUtils accepts it as a phone
        // number; otherwise it shows a format error.
        String phoneNum = etPhoneNewLogin.getText().toString().trim();
        if (StringUtils.isPhoneNumber(phoneNum)) {
            return true;
        } else {
            BToastUtils.showText(this,"手机号码格式有误");
            return false;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // inject(this) sets mPresenter, and every presenter call in click depends on it.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers a hide that arrives before any show.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Same null check, then ArmsUtils starts the intent.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
