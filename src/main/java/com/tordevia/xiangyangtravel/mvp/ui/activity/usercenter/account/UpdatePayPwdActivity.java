/*
 * Asks the user for the current pay password before a new one can be set. The submit button passes
 * non-empty input to mPresenter.checkPayPwd. The presenter answers through checkPayPwdScuess,
 * which opens FirstSetPayPwdActivity, or through checkPayPwdFail, which toasts its message. The
 * forgot-password link opens IdentityValidationActivity instead. showLoading and hideLoading share
 * one progress-dialog field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.di.component.user.DaggerUpdatePayPwdComponent;
import com.tordevia.xiangyangtravel.di.module.user.UpdatePayPwdModule;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdatePayPwdContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UpdatePayPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class UpdatePayPwdActivity extends BaseActivity<UpdatePayPwdPresenter> implements UpdatePayPwdContract.View {

    /**
     * The back arrow; it is bound, together with the other click targets, by
     * UpdatePayPwdActivity_ViewBinding.
     */
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.et_pay_pwd)
    public EditText etPayPwd;
    @BindView(R.id.tv_forget_pwd)
    public TextView tvForgetPwd;//忘记密码
    @BindView(R.id.bt_pay_commint)
    public Button btPayCommint;//确认提交

    /**
     * Replaced on each showLoading; hideLoading dismisses only the latest one.
     */
    private CommonProgressDialog mProgressDialog;//正在加载progress

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);//状态栏背景颜色
        StatusBarUtils.changeStatusBarTextColor(this, true);//状态栏内容颜色
        UserModelUtils.setButtonClickBG(etPayPwd, btPayCommint);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity into the module as the contract view; inject sets mPresenter, which
        // onclick needs.
        DaggerUpdatePayPwdComponent
                .builder()
                .appComponent(appComponent)
                .updatePayPwdModule(new UpdatePayPwdModule(this))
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

    @OnClick({R.id.tv_title_back, R.id.tv_forget_pwd, R.id.bt_pay_commint})
    public void onclick(View view) {

        // One handler serves all three bound views, told apart by id.
        switch (view.getId()) {
            case R.id.tv_title_back:
                //返回按钮
                finish();
                break;
            // Forgot-password skips the check and goes straight to identity validation.
            case R.id.tv_forget_pwd:
                //忘记密码
                startActivity(new Intent(this, IdentityValidationActivity.class));
                break;
            case R.id.bt_pay_commint:
                //确定按钮
                String payPwd = etPayPwd.getText().toString();
                // Only non-empty text reaches the presenter; nothing is sent for an empty field.
                if (!TextUtils.isEmpty(payPwd)) {
                    //验证密码
                    mPresenter.checkPayPwd(payPwd);
                } else {
                    ToastUtil.showShort("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void checkPayPwdFail(String message) {
        //支付密码错误
        ToastUtil.showShort(message);
    }

    /**
     * On success the next screen opens while this one stays on the back stack, since finish is not
     * called.
     */
    @Override
    public void checkPayPwdScuess() {
        //验证成功
        startActivity(new Intent(this, FirstSetPayPwdActivity.class));
    }

    @Override
    public void showLoading() {
        // Creates a new dialog on every call rather than reusing the previous one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {

        // Covers hideLoading arriving before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
