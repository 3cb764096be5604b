/*
 * Runs a screen for setting a new login password, opened with the extras forgetPwdSalt,
 * forgetPwdPhone and, optionally, register. On submit, the screen checks the text of
 * etPhoneNewLogin with isLogin and only then calls updatePwd on the injected presenter. The
 * presenter's callbacks report success, failure, or a mismatch between the two entries. The back
 * arrow and the hardware back key share one exit rule: a non-empty register extra posts the cached
 * user on the EventBus and opens MainActivity, otherwise the cached user is cleared, and in both
 * cases the screen finishes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerSetLoginPwdComponent;
import com.tordevia.xiangyangtravel.di.module.SetLoginPwdModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.SetLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SetLoginPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

import org.simple.eventbus.EventBus;

public class SetLoginPwdActivity extends BaseActivity<SetLoginPwdPresenter> implements SetLoginPwdContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_phone_new_login)
    public EditText etPhoneNewLogin;
    @BindView(R.id.et_pwd_new_login)
    public EditText etPwdNewLogin;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;

    /**
     * Filled from intent extras in initData; each is null when its extra is absent.
     */
    private String phone, salt;
    private Intent intent;
    private WaitDialog mLoading;
    private CommonProgressDialog mProgressDialog;//自定义进度条对话框

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_set_login_psd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The submit button's background follows the content of etPhoneNewLogin.
        UserModelUtils.setButtonClickBG(etPhoneNewLogin, btLoginNewLogin);
        salt = getIntent().getStringExtra("forgetPwdSalt");
        phone = getIntent().getStringExtra("forgetPwdPhone");

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetLoginPwdComponent
                .builder()
                .appComponent(appComponent)
                .setLoginPwdModule(new SetLoginPwdModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_title_back, R.id.bt_login_new_login})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            String s = getIntent().getStringExtra("register");
            // TextUtils.isEmpty treats both a missing extra (null) and "" as empty, so either one
            // takes the clearing branch.
            if (!TextUtils.isEmpty(s)) {
                Intent intent = new Intent(SetLoginPwdActivity.this, MainActivity.class);
                User user = UserCacheImpl.getInstance().getUser(this);
                // The cached user is posted under the tag "updatePersonalInformation" just before
                // MainActivity is started.
                EventBus.getDefault().post(user, "updatePersonalInformation");
                startActivity(intent);
            } else {
                UserCacheImpl.getInstance().clearUser(this);
            }
            finish();

        } else if (view.getId() == R.id.bt_login_new_login) {
            // The checked value comes from etPhoneNewLogin, which is also the third argument to
            // updatePwd; etPwdNewLogin supplies the second.
            String pwd = etPhoneNewLogin.getText().toString();
            //判断密码格式是否正确
            if (isLogin(pwd)) {
                // The literal "01" is passed to the presenter unchanged.
                mPresenter.updatePwd("01", etPwdNewLogin.getText().toString(), etPhoneNewLogin.getText().toString());
            }
        }
    }

    /**
     * Rejects empty text, text that StringUtils.isLetterDigit refuses, and anything under 8
     * characters, showing the same toast each time. For example, "ab12cd3" has 7 characters and
     * fails on length alone.
     */
    private boolean isLogin(String pwd) {
        //判断密码格式是否正确
        if (TextUtils.isEmpty(pwd) || !StringUtils.isLetterDigit(pwd) || pwd.length() < 8) {
            ToastUtil.showShort("密码必须包含8-18位字母和数字，请重新输入");
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        // A new dialog replaces the field on each call, so hideLoading dismisses the latest one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Null if hideLoading is called before showLoading.
        if (mProgressDialog!=null){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first key-up of a press, and returning true
        // consumes the key; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            String s = getIntent().getStringExtra("register");
            if (!TextUtils.isEmpty(s)) {
                Intent intent = new Intent(SetLoginPwdActivity.this, MainActivity.class);
                User user = UserCacheImpl.getInstance().getUser(this);
                EventBus.getDefault().post(user, "updatePersonalInformation");
                startActivity(intent);
            } else {
                UserCacheImpl.getInstance().clearUser(this);
            }
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void updatePwdSuccess() {//修改密码成功
        ToastUtil.showShort("密码设置成功,请重新登录");
        // Clears the cached user, starts LoginActivity, then asks AppManager to kill LoginActivity
        // by class; this screen is not finished here.
        intent = new Intent(SetLoginPwdActivity.this, LoginActivity.class);
        UserCacheImpl.getInstance().clearUser(this);
        startActivity(intent);
        AppManager.getAppManager().killActivity(LoginActivity.class);
    }

    @Override
    public void updatePwdFail(String msg) {//修改密码失败
        ToastUtil.showShort(msg);
    }

    @Override
    public void pwdDifferent() {
        ToastUtil.showShort("两次密码输入不一致");
    }

}
