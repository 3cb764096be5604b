/*
 * Screen where a user sets a login password and hands the request to SetLoginPwdPresenter, which
 * answers through pwdDifferent, updatePwdFail or updatePwdSuccess. Leaving by the back key or the
 * title back view either opens MainActivity, when the "register" extra is non-empty, or clears the
 * cached user. On success, the INTENT_BOOLEAN_FLAG extra that initData reads chooses between
 * IntentUtils.tokenInvalid and marking the cached user as having a password before going home.
 * Dagger supplies the presenter in setupActivityComponent.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.di.component.user.DaggerSetLoginPwdComponent;
import com.tordevia.xiangyangtravel.di.module.user.SetLoginPwdModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SetLoginPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import org.simple.eventbus.EventBus;

/**
 * 修改登录密码
 */
public class SetLoginPwdActivity extends BaseActivity<SetLoginPwdPresenter> implements SetLoginPwdContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_phone_new_login)
    public EditText etPhoneNewLogin;
    @BindView(R.id.et_pwd_new_login)
    public EditText etPwdNewLogin;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;
    private String salt;
    private String phone;
    /**
     * Read from INTENT_BOOLEAN_FLAG in initData; it defaults to false, so without that extra a
     * successful update goes to the main screen.
     */
    private boolean isNeedLogin = false;
    /**
     * Replaced on every showLoading, so hideLoading dismisses only the most recent dialog.
     */
    private CommonProgressDialog mProgressDialog;

    /**
     * 返回主页
     */
    private void goMainActivity() {
        Intent intent = new Intent(SetLoginPwdActivity.this, MainActivity.class);
        User user = UserCacheImpl.getInstance().getUser(SetLoginPwdActivity.this);
        // Three tagged events are posted before MainActivity starts; subscribers match on the tag
        // strings, so a tag must not change on one side only.
        EventBus.getDefault().post(user, "updatePersonalInformation");
        EventBus.getDefault().post("余额", "personal_center_account_balance");
        EventBus.getDefault().post("预加载", "whether_need_preload_webview");
        startActivity(intent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Reacting only when the repeat count is 0 ignores auto-repeated key events; returning
        // true consumes the back key so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Any non-empty "register" value goes home with refreshed data; a missing or empty
            // value removes the cached user before finishing.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("register"))){
                goMainActivity();
            }else {
                UserCacheImpl.getInstance().clearUser(SetLoginPwdActivity.this);
            }
            finish();
            return true;
        }
        return false;
    }

    /**
     * 判断密码是否合理
     */
    private boolean isLogin(String pwd) {
        // A string shorter than 8 characters is rejected with a toast even if it passes
        // isLetterDigit, e.g. a 7-character value returns false.
        if (TextUtils.isEmpty(pwd) || !StringUtils.isLetterDigit(pwd) || pwd.length() < 8) {
            ToastUtil.showShort("密码必须包含8-18位字母和数字，请重新输入");
            return false;
        }
        return true;
    }

    @OnClick({R.id.tv_title_back, R.id.bt_login_new_login})
    public void click(View view) {
        // Title back repeats the same branch as the back key in onKeyUp.
        if (view.getId() == R.id.tv_title_back) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("register"))){
                goMainActivity();
            }else {
                UserCacheImpl.getInstance().clearUser(SetLoginPwdActivity.this);
            }
            finish();
        } else if (view.getId() == R.id.bt_login_new_login) {
            // The check runs on etPhoneNewLogin's text, and the presenter receives "01", then
            // etPwdNewLogin's text, then etPhoneNewLogin's text, in that order.
            if (isLogin(etPhoneNewLogin.getText().toString())) {
                mPresenter.updatePwd("01", etPwdNewLogin.getText().toString(), etPhoneNewLogin.getText().toString());
            }
        }
    }

    /**
     * 密码不一致
     */
    @Override
    public void pwdDifferent() {
        ToastUtil.showShort("两次密码输入不一致");
    }

    /**
     * 修改密码失败
     *
     * @param msg 修改密码失败的消息内容
     */
    @Override
    public void updatePwdFail(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * 修改密码
     */
    @Override
    public void updatePwdSuccess() {
        if (isNeedLogin) {
            // When flagged, the update ends in IntentUtils.tokenInvalid with an empty message
            // instead of returning to the main screen.
            IntentUtils.tokenInvalid(SetLoginPwdActivity.this, "");
        } else {
            // The cached user is changed and saved back so that later reads see isSetPassword as
            // "1"; this branch needs a cached user to exist.
            User user = UserCacheImpl.getInstance().getUser(SetLoginPwdActivity.this);
            user.setIsSetPassword("1");
            UserCacheImpl.getInstance().saveUser(SetLoginPwdActivity.this, user);
            goMainActivity();
            finish();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The module wraps this activity as the contract view, and inject fills mPresenter through
        // SetLoginPwdActivity_MembersInjector.
        DaggerSetLoginPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setLoginPwdModule(new SetLoginPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets an opaque white status bar, 0xFFFFFFFF as ARGB, before returning the layout id.
        StatusBarUtils.setColor(this, 0xFFFFFFFF, 0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_set_login_psd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserModelUtils.setButtonClickBG(etPhoneNewLogin, btLoginNewLogin);
        salt = this.getIntent().getStringExtra("forgetPwdSalt");
        phone = this.getIntent().getStringExtra("forgetPwdPhone");
        isNeedLogin = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", false);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading running before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
