/*
 * Screen that asks for the user's current login password and, once it is accepted, moves on to the
 * screen for setting a new login password. A click on the submit button passes the typed text to
 * the injected presenter's checkVerifyOldPwd. The result comes back through
 * checkVerifyOldPwdSuccess or checkVerifyOldPwdFail from the contract's View interface. The
 * boolean flag read from the launching intent is kept in a field and is forwarded only on the
 * success path. showLoading and hideLoading share a single dialog field around that work.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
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
import com.tordevia.xiangyangtravel.di.component.user.DaggerEnteroldPwdComponent;
import com.tordevia.xiangyangtravel.di.module.user.EnteroldPwdModule;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.EnteroldPwdContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.EnteroldPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.ForgetPwdActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.SetLoginPwdActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 输入旧密码界面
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
    private Intent intent;
    private CommonProgressDialog mProgressDialog;
    /**
     * Starts false and is set in initData from the "INTENT_BOOLEAN_FLAG" extra; a missing extra
     * also leaves it false.
     */
    private boolean isNeedLogin = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_change_pwd;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract View, and inject fills mPresenter.
        // click dereferences mPresenter, so this must run before any submit click.
        DaggerEnteroldPwdComponent
                .builder()
                .appComponent(appComponent)
                .enteroldPwdModule(new EnteroldPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserModelUtils.inputMonitoring(etPwdLogin, tvDeletePwd);
        UserModelUtils.setButtonClickBG(etPwdLogin, btLoginCommint);
        // This is only read in checkVerifyOldPwdSuccess, which forwards it as the same extra key.
        isNeedLogin = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", false);
    }

    @OnClick({R.id.tv_title_back, R.id.bt_login_commint, R.id.tv_forget_pwd})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.bt_login_commint) {
            // No local check happens here, so an empty field is sent as "" and the presenter
            // decides the outcome.
            mPresenter.checkVerifyOldPwd(etPwdLogin.getText().toString());
        } else if (view.getId() == R.id.tv_forget_pwd) {
            // Reuses the intent field and adds the "TAGE" extra with the value "GONE". Unlike the
            // success path, this screen is not finished, so Back returns here.
            intent = new Intent(this, ForgetPwdActivity.class);
            intent.putExtra("TAGE", "GONE");
            startActivity(intent);
        }
    }


    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the reference, so hideLoading can only
        // dismiss the most recent one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }


    @Override
    public void hideLoading() {
        // The null check lets hideLoading run safely before showLoading has ever been called.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is attempted.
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
    public void checkVerifyOldPwdSuccess() {
        // The extra is added only when isNeedLogin is true, so otherwise the next screen sees no
        // "INTENT_BOOLEAN_FLAG" extra at all.
        intent = new Intent(this, SetLoginPwdActivity.class);
        if (isNeedLogin)
            intent.putExtra("INTENT_BOOLEAN_FLAG", true);
        startActivity(intent);
        // Finishing after startActivity removes this screen, so Back from the new-password screen
        // does not return to the old-password prompt.
        finish();
    }

    @Override
    public void checkVerifyOldPwdFail(String description) {
        // On failure the screen stays open, so the user can edit the password and submit again.
        ToastUtil.showShort(description);
    }

}
