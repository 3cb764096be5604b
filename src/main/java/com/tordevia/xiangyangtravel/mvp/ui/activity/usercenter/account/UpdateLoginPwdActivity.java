/*
 * Lets the signed-in user confirm their phone with an SMS code before setting a new password.
 * initData reads the phone from UserCacheImpl and has the presenter send a code right away, and
 * the bt_input_code button sends another. When SecurityCodeView reports a finished code,
 * inputComplete passes it with the phone to the presenter. checkVerifyCodeSuccess then opens
 * FirstSetPayPwdActivity if the launching Intent carried a non-empty "pay" extra, and
 * SetLoginPwdActivity otherwise. setupActivityComponent must inject mPresenter before initData
 * runs, because initData calls it at once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerUpdateLoginPwdComponent;
import com.tordevia.xiangyangtravel.di.module.user.UpdateLoginPwdModule;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdateLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UpdateLoginPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.SetLoginPwdActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Serves both as the presenter's view, receiving the send and check callbacks, and as the code
 * widget's listener.
 */
public class UpdateLoginPwdActivity extends BaseActivity<UpdateLoginPwdPresenter> implements UpdateLoginPwdContract.View, SecurityCodeView.InputCompleteListener {

    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    @BindView(R.id.edit_security_code)
    public SecurityCodeView editSecurityCode;

    /**
     * The cached user's phone, used both to request and to check the code; it is read again on
     * each resend.
     */
    private String phone;
    /**
     * The "pay" extra, null if absent; TextUtils.isEmpty treats null and "" alike, so only a
     * non-empty value picks the pay-password screen.
     */
    private String pay;
    private Intent intent;
    /**
     * Replaced on each showLoading, so hideLoading dismisses only the dialog shown most recently.
     */
    private CommonProgressDialog mProgressDialog;//正在加载progress

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);//状态栏背景颜色
        StatusBarUtils.changeStatusBarTextColor(this, true);//状态栏内容颜色
        return R.layout.activity_receive_verification_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered first so the widget can call inputComplete and deleteContent on this
        // activity.
        editSecurityCode.setInputCompleteListener(this);
        phone = UserCacheImpl.getInstance().getUser(this).getPhone();
        pay = getIntent().getStringExtra("pay");
        if (!TextUtils.isEmpty(pay)) {
            // A code is requested as soon as the screen opens, without waiting for a button tap.
            mPresenter.getVerifyCode(phone, "");

        } else {
            mPresenter.getVerifyCode(phone, "");
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view; inject then sets mPresenter.
        DaggerUpdateLoginPwdComponent
                .builder()
                .appComponent(appComponent)
                .updateLoginPwdModule(new UpdateLoginPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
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
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the code field regains focus and the keyboard
        // reopens each time.
        editSecurityCode.requestFocus();
        editSecurityCode.showKeyboard();
    }

    @Override
    public void inputComplete() {
        if (!TextUtils.isEmpty(pay)) {
            // Sends the phone and the entered code; the first argument is passed as an empty
            // string.
            mPresenter.checkVerifyCode("", phone, editSecurityCode.getEditContent());

        } else {
            mPresenter.checkVerifyCode("", phone, editSecurityCode.getEditContent());
        }
    }

    @Override
    public void deleteContent(boolean isDelete) {
    }

    @OnClick({R.id.tv_title_back, R.id.bt_input_code})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.bt_input_code) {
            // Read again so the resend goes to the number currently held in the user cache.
            phone = UserCacheImpl.getInstance().getUser(this).getPhone();
            if (!TextUtils.isEmpty(pay)) {
                mPresenter.getVerifyCode(phone, "");
            } else {
                mPresenter.getVerifyCode(phone, "");
            }
        }
    }

    @Override
    public void getVerifyCodeFial(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void getVerifyCodeSuccess() {
        //获取验证码成功
        TimingUtils.getSureCode(this, btInputCode, null, 60);
        ToastUtil.showShort("获取验证码成功");
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers hideLoading arriving before any showLoading has created a dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void checkVerifyCodeFial(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void checkVerifyCodeSuccess() {
        //验证成功
        if (!TextUtils.isEmpty(pay)) {
            intent = new Intent(this, FirstSetPayPwdActivity.class);
        } else {
            // A missing or empty "pay" extra leads to the login-password screen.
            intent = new Intent(this, SetLoginPwdActivity.class);
        }
        startActivity(intent);
        // Finishing removes the code screen, so Back from the next screen skips it.
        finish();
    }
}
