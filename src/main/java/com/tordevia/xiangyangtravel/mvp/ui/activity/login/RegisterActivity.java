/*
 * Runs phone-number registration by SMS code: ButterKnife binds the form, taps go through click to
 * the injected RegisterPresenter, and the presenter answers through the RegisterContract.View
 * callbacks below. Asking for a code checks the number, sends request type "0", and on a zero
 * status hands the code button to TimingUtils.getSureCode with 60. Registering also needs the
 * agreement box ticked and sends the device's JPush registration ID. On success it opens
 * SetLoginPwdActivity and closes itself. The agreement label gets a clickable span that opens the
 * agreement page in WebViewActivity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.di.component.user.DaggerRegisterComponent;
import com.tordevia.xiangyangtravel.di.module.RegisterModule;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RegisterContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.RegisterPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class RegisterActivity extends BaseActivity<RegisterPresenter>
        implements RegisterContract.View {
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
    /**
     * Set by showLoading and dismissed by hideLoading; null until the first showLoading call.
     */
    private CommonProgressDialog mProgressDialog;
    private boolean isAgreeAgreement = false;

    /**
     * Builds the agreement label so only the bracketed title reacts to taps: the string has 19
     * characters, and both spans run from index 7 (the opening 《) to 19, so the first 7 characters
     * stay plain text.
     */
    private void setTextColor() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString ss = new SpannableString("同意并愿意遵守《襄阳出行用户服务协议》");
        ForegroundColorSpan nspan = new ForegroundColorSpan(Color.parseColor("#128FEC"));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#128FEC"));

        // Clickable adapts the anonymous listener into a ClickableSpan, so the tap goes to
        // WebViewActivity with the page address in the "URL" extra.
        ss.setSpan(new RegisterActivity.Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                // The base address comes from the "backend.url" system property, with a built-in
                // default when that property is unset, and the agreement path is added to it.
                intent.putExtra("URL", System.getProperty("backend.url", "https://app.example:8443") + "/viewPageModule/jumpIndex/#/agreement?type=Android");
                startActivity(intent);
            }
        }), 7, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same 7..19 range as the click span, so the tappable part and the blue part
        // line up.
        ss.setSpan(span, 7, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ss);
        tvAgreement.setText(spannableStringBuilder);
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        // A ClickableSpan only gets touch events when the TextView uses LinkMovementMethod;
        // without it, tapping the title does nothing.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserModelUtils.inputMonitoring(etPhoneNewLogin, ivDeleteNewLogin);
        UserModelUtils.inputMonitoring(etPwdNewLogin, ivDeleteCode);
        UserModelUtils.setButtonClickBG(etPhoneNewLogin, btLoginNewLogin);
        setTextColor();
    }

    /**
     * Sets a white status bar with dark icons and returns the layout this screen shows.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, 0xffffffff, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_register; //这个类绑定的布局文件
    }

    /**
     * 判断手机号码格式是否正确
     */
    public boolean isRegisterActivity() {
        // The number is trimmed before the format check, so leading or trailing spaces don't fail
        // it; a bad number shows a toast and returns false.
        boolean isPhone = StringUtils.isPhoneNumber(etPhoneNewLogin.getText().toString().trim());
        if (!isPhone) {
            BToastUtils.showText(this, "手机号码格式有误");
            return false;
        }
        return true;
    }

    /**
     * Builds the component from the app-wide AppComponent and a RegisterModule holding this view,
     * then inject fills mPresenter through the base activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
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
        // Each call makes a new dialog and replaces the reference, so hideLoading only dismisses
        // the latest one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards the case where hideLoading comes before any showLoading.
        if(mProgressDialog != null){
            mProgressDialog.dismiss();
        }
    }

    /**
     * 获取验证码失败,给出原因
     */
    @Override
    public void getVerifyCodeFail(String errorMessage) {
        BToastUtils.showText(this, errorMessage);
    }

    /**
     * 注册失败,给出原因
     */
    @Override
    public void registerFail(String errorMessage) {
        BToastUtils.showText(this, errorMessage);
    }

    /**
     * 若获取则设置计时
     */
    @Override
    public void getVerifyCodeSuccess(BaseJson baseJson) {
        // Only status 0 counts as a sent code: the toast joins the fixed prefix with the server
        // message, and the code button gets the 60 countdown; any other status just shows the
        // server message.
        if (baseJson.getStatus() == 0) {
            BToastUtils.showText(this, "获取验证码" + baseJson.getMessage());
            TimingUtils.getSureCode(this, btInputCode, etPhoneNewLogin, 60);
        } else {
            BToastUtils.showText(this, baseJson.getMessage());
        }
    }

    /**
     * One handler for every bound control; both fields are read untrimmed before branching. The
     * cb_agreement and tv_agreement ids match no branch, so those taps leave this method without
     * action.
     */
    @OnClick({R.id.tv_title_back, R.id.iv_delete_new_login, R.id.iv_delete_code, R.id.bt_input_code, R.id.bt_login_new_login, R.id.cb_agreement, R.id.tv_agreement})
    public void click(View view) {
        String phoneNum = etPhoneNewLogin.getText().toString();
        String verifyCode = etPwdNewLogin.getText().toString();
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_delete_new_login) {
            etPhoneNewLogin.setText("");
        } else if (view.getId() == R.id.iv_delete_code) {
            etPwdNewLogin.setText("");
        } else if (view.getId() == R.id.bt_input_code) { //获取验证码
            // Only the phone is checked here (empty code, flag false), while the register branch
            // passes the code and true.
            if (StringUtils.isPossibleRequest(this, phoneNum, "", false)) {
                mPresenter.getVerifyCode(phoneNum, "0");
            }
        } else if (view.getId() == R.id.bt_login_new_login) {
            if (StringUtils.isPossibleRequest(this, phoneNum, verifyCode, true)) {
                // The checkbox state is read at tap time; when it is unticked, the request is not
                // sent and a toast says so.
                if (cbAgreement.isChecked()) {
                    // The JPush registration ID goes to the presenter with the number and code.
                    String registerID = JPushInterface.getRegistrationID(this);
                    if (mPresenter != null) {
                        mPresenter.register(phoneNum, verifyCode, registerID);
                    }
                } else {
                    BToastUtils.showText(this, "协议未同意");
                }
            }
        }
    }

    /**
     * 注册成功
     */
    @Override
    public void registerSuccess(BaseJson baseJson) {
        // Shows the server message, then moves on to SetLoginPwdActivity with the "register" extra
        // set to "registerSuccess"; finish removes this screen from the back stack.
        BToastUtils.showText(this, baseJson.getMessage());
        Intent intent = new Intent(this, SetLoginPwdActivity.class);
        intent.putExtra("register", "registerSuccess");
        startActivity(intent);
        finish();
    }

    /**
     * Turns a plain View.OnClickListener into a span: onClick forwards to the wrapped listener,
     * and updateDrawState paints the span in the paint's link colour without an underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false); //去掉下划线
        }
    }
}
