/*
 * Runs the settings screen: it shows the cache size, clears the cache, opens the login-password,
 * pay-password, gesture, security and account-switch screens, and logs out. initData sets the
 * title and cache size, and shows the login-password row only for a logged-in user. One click
 * handler picks a branch by view id. The plain navigation branches fill the shared intent field
 * and fall through to one startActivity. The dialog branches return early and start screens from
 * their own callbacks. Logout calls the presenter's outLogin, and the outcome comes back through
 * outLoginSuccess or outLoginFial.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.DataCleanManager;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.DaggerSttingComponent;
import com.tordevia.xiangyangtravel.di.module.SttingModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SttingContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SttingPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.EnteroldPwdActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.UnregIsteredActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.UpdatePayPwdActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * View side of SttingContract; the presenter field is filled by setupActivityComponent before the
 * presenter is used in click.
 */
public class SttingActivity extends BaseActivity<SttingPresenter> implements SttingContract.View {
    /**
     * These public fields are assigned directly by SttingActivity_ViewBinding, so they must not
     * become private.
     */
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.ll_check_login_pwd)
    public LinearLayout llCheckLoginPwd;
    @BindView(R.id.ll_clear_cache)
    public LinearLayout llClearCache;
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.tv_out_login)
    public Button tvOutLogin;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_check_pay_pwd)
    public LinearLayout llVCheckPayPwd;

    /**
     * Null until the first showLoading, which is why hideLoading checks it before dismissing.
     */
    private CommonProgressDialog mProgressDialog;

    /**
     * Shared by click, registered and unregistered; each path assigns it just before starting it.
     */
    private Intent intent;

    @Override
    public void checkIsPassWordFial(String msg) {

    }

    /**
     * Colours the status bar with dark text and returns the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#1D6CF7"), 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_setup;
    }

    /**
     * Nothing here hides the login-password row, so for a logged-out user its visibility is
     * whatever the layout sets.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("设置");
        getCaChe();
        if (LoginJudjeUtils.isLogin(this)) {
            llCheckLoginPwd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches on the clicked id; unknown ids return at the final else, so the shared
     * startActivity only runs for branches that set intent.
     */
    @OnClick({R.id.tv_title_back, R.id.ll_check_login_pwd, R.id.ll_clear_cache,
            R.id.tv_out_login, R.id.ll_account_shift, R.id.ll_gesture_login, R.id.ll_account_security,R.id.ll_check_pay_pwd})
    public void click(View v) {
        if (v.getId() == R.id.tv_title_back) {
            finish();
            return;
        } else if (v.getId() == R.id.ll_account_shift) {
            // Guards are keyed by view id, so a quick second tap on the same row is ignored while
            // other rows stay clickable.
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_account_shift)) return;
            intent = new Intent(this, ShiftUserActivity.class);
        } else if (v.getId() == R.id.ll_check_login_pwd) {
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_check_login_pwd)) return;
            // A cached flag of "2" sends the user to UnregIsteredActivity; any other value opens
            // EnteroldPwdActivity with INTENT_BOOLEAN_FLAG set to true.
            if (UserCacheImpl.getInstance().getUser(this).getIsSetPassword().equals("2")) {
                intent = new Intent(this, UnregIsteredActivity.class);
            } else {
                intent = new Intent(this, EnteroldPwdActivity.class);
                intent.putExtra("INTENT_BOOLEAN_FLAG", true);
            }
        } else if (v.getId() == R.id.ll_clear_cache) {
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_clear_cache)) return;
            // Clearing waits for confirmation; the callback dismisses the dialog whether or not
            // the user confirmed.
            CommomDialog dialog = new CommomDialog(this, R.style.dialog, "是否清除缓存信息？", new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The cache is cleared first, and the loading dialog then stays up until
                        // TimingUtils fires after its delay of 3. At that point getCaChe re-reads
                        // the size, so the label shows the size after clearing.
                        DataCleanManager.clearAllCache(getApplicationContext());
                        showLoading();
                        TimingUtils.delayOperation(3,null, new TimingUtils.DelayLiseten() {
                            @Override
                            public void timeIsJup() {
                                getCaChe();
                                hideLoading();
                            }
                        });
                    }
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton(getString(R.string.ensure));
            dialog.setNegativeButton(getString(R.string.cancle));
            dialog.show();
            // Returns so the shared startActivity below does not run with whatever intent a
            // previous click left behind.
            return;
        } else if (v.getId() == R.id.tv_out_login) {
            RegisteredDialog.getRegisterDialog(this, "确定退出登录？", "退出",
                    "取消", new RegisteredDialog.OnDialogLinster() {
                        @Override
                        public void leftButton() {
                            // The repeat-click guard sits inside the confirm callback, so rapid
                            // taps on the dialog's button cannot send outLogin twice.
                            if (ButtonRepeatUtils.isFastDoubleClick(R.id.tv_out_login)) {
                                return;
                            }
                            mPresenter.outLogin();
                        }

                        @Override
                        public void rightButton() {

                        }
                    });
            return;
        } else if (v.getId() == R.id.ll_gesture_login) {
            intent = new Intent(this, GestureSettingActivity.class);
        } else if (v.getId() == R.id.ll_account_security) {
            intent = new Intent(this, SecurityAccountActivity.class);
        } else if (v.getId() == R.id.ll_check_pay_pwd) {
            // Real-name status is checked before the pay-password flag. For example, real name
            // true and pay password false shows the set-password prompt, while real name false
            // shows the real-name prompt whatever the pay-password flag is.
            User user = UserCacheImpl.getInstance().getUser(this);
            boolean isSetPayPwd = user.isSetPayPwd();
            boolean isRealName = user.isRealName();
            if(isRealName == false){
                notRealName();
            }else{
                if(isSetPayPwd == false){
                    notSetPayPwd();
                }else {
                    haveRealNameOrPasswordSet();
                }
            }
            return;
        } else {
            return;
        }
        // Reached only from the account-switch, login-password, gesture and security branches.
        startActivity(intent);
    }

    /**
     * Confirming opens IdentityValidationActivity with the NOSETPAYPWD extra; the other button
     * does nothing here.
     */
    public void notSetPayPwd(){
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_paypwd),
                getResources().getString(R.string.txt_set_immediately), getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        Intent intent = new Intent(SttingActivity.this, IdentityValidationActivity.class);
                        intent.putExtra("NOSETPAYPWD", "NOSETPAYPWD");
                        startActivity(intent);

                    }

                    @Override
                    public void rightButton() {
                    }

                });
    }

    /**
     * Confirming opens RealNameActivity; the other button does nothing here.
     */
    public void notRealName(){
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_auth),
                getResources().getString(R.string.ensure), getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        Intent intent = new Intent(SttingActivity.this, RealNameActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void rightButton() {
                    }

                });

    }

    /**
     * Called only once the user is both real-name verified and has a pay password set.
     */
    public void haveRealNameOrPasswordSet(){
        Intent intent = new Intent(SttingActivity.this, UpdatePayPwdActivity.class);
        startActivity(intent);
    }


    /**
     * On any exception the stack trace is printed and the label keeps its previous text.
     */
    public void getCaChe() {

        try {
            String  cacheSize = DataCleanManager.getTotalCacheSize(SttingActivity.this);
            tvCacheSize.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }






    /**
     * Clears the cached user and the push alias, then posts the "log_out" tagged event before
     * finishing, so the event goes out while this screen still exists.
     */
    @Override
    public void outLoginSuccess(String msg) {
        ToastUtil.showShort("退出登录" + msg);
        UserCacheImpl.getInstance().clearUser(SttingActivity.this);
        JPushInterface.deleteAlias(this, 0);//退出登录后与极光别名绑定解除
        EventBus.getDefault().post("out", "log_out");
        finish();
    }

    /**
     * Failure only shows the message; the cached user and alias are kept.
     */
    @Override
    public void outLoginFial(String msg) {
        ToastUtil.showShort(msg);
    }


    /**
     * Reuses the shared intent field, which is also used by click.
     */
    @Override
    public void registered() {
        intent = new Intent(this, EnteroldPwdActivity.class);
        startActivity(intent);
    }

    @Override
    public void unregistered() {
        intent = new Intent(this, UnregIsteredActivity.class);
        startActivity(intent);
    }

    /**
     * Each call creates a new dialog and replaces the reference, so hideLoading dismisses only the
     * latest one.
     */
    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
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

    /**
     * Builds the component from the app component plus a module holding this view, then injects
     * the members, which sets the presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSttingComponent
                .builder()
                .appComponent(appComponent)
                .sttingModule(new SttingModule(this))
                .build()
                .inject(this);
    }
}
