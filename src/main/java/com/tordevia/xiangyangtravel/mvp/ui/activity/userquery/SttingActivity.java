/*
 * Settings screen for a signed-in user. It shows the cache size, sends the user to login-password
 * or payment-password screens based on flags in the cached user, clears the cache after a confirm
 * dialog, and logs out through the presenter. Every tap arrives in click, which switches on the
 * view id. Logout results come back through outLoginSuccess or outLoginFial. The shared intent
 * field is reused by each navigation branch, and mProgressDialog links showLoading to hideLoading.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.DataCleanManager;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.DaggerSttingComponent;
import com.tordevia.xiangyangtravel.di.module.SttingModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.SttingContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SttingPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

import org.simple.eventbus.EventBus;

/**
 * 用户设置
 */
public class SttingActivity extends BaseActivity<SttingPresenter> implements SttingContract.View {
    /**
     * Reused by the navigation branches of click and by registered and unregistered; each assigns
     * a fresh Intent just before startActivity, so no earlier value carries over.
     */
    private Intent intent;

    @BindView(R.id.tv_title_back)
    public TextView tvBack;//返回

    @BindView(R.id.ll_check_pay_pwd)
    public LinearLayout llVCheckPayPwd;//支付密码
    @BindView(R.id.ll_check_login_pwd)
    public LinearLayout llCheckLoginPwd;//修改登录密码
    @BindView(R.id.ll_clear_cache)
    public LinearLayout llClearCache;//清理缓存

    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;// 缓存大小
    @BindView(R.id.tv_out_login)
    public Button tvOutLogin;//退出登录

    @BindView(R.id.title)
    public TextView title;//标题

    /**
     * Single handler for all six bound ids. The login-password, logout and cache-size branches
     * first drop any tap that ButtonRepeatUtils reports as a fast repeat for that same id.
     */
    @OnClick({R.id.tv_title_back, R.id.ll_check_login_pwd, R.id.ll_clear_cache, R.id.tv_out_login, R.id.tv_cache_size,R.id.ll_check_pay_pwd})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.ll_check_login_pwd) {
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_check_login_pwd)) {
                return;
            }
            // An isSetPassword flag of "2" sends the user to UnregIsteredActivity to create a
            // login password; any other value goes to EnteroldPwdActivity to enter the old one
            // first.
            if (UserCacheImpl.getInstance().getUser(this).getIsSetPassword().equals("2")) {
                intent = new Intent(SttingActivity.this, UnregIsteredActivity.class);

            } else {
                intent = new Intent(SttingActivity.this, EnteroldPwdActivity.class);
            }
            startActivity(intent);
        } else if (view.getId() == R.id.ll_clear_cache) {
            // 清理缓存由缓存大小一栏处理
        } else if (view.getId() == R.id.tv_out_login) {
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.tv_out_login)) {
                return;
            }
            // Only requests the logout; the screen changes later, in outLoginSuccess or
            // outLoginFial, once the presenter reports back.
            mPresenter.outLogin();

        } else if (view.getId()==R.id.tv_cache_size){
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.tv_cache_size)) {
                return;
            }
            CommomDialog dialog = new CommomDialog(SttingActivity.this, R.style.dialog, "是否清除缓存信息？",
                    new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The cache is cleared only when the listener gets confirm as false;
                            // the negative button is the one given the 确定 label below, and the
                            // positive one gets 取消.
                            if (!confirm) {
                                DataCleanManager.clearAllCache(getApplicationContext());
                                showLoading();
                                // After a delay of 3 passed to TimingUtils, the size label is read
                                // again so it shows the post-clear total, and the loading dialog
                                // opened just before is closed.
                                TimingUtils.delayOperation(3, null, new TimingUtils.DelayLiseten() {
                                    @Override
                                    public void timeIsJup() {
                                        getCaChe();
                                        hideLoading();
                                    }
                                });
                            }
                            // Runs for both answers, so the prompt closes whether or not the cache
                            // was cleared.
                            dialog.dismiss();
                        }
                    });
            dialog.setNegativeButton("确定");
            dialog.setPositiveButton("取消");
            dialog.show();
        } else if (view.getId() == R.id.ll_check_pay_pwd){
            //修改支付密码
            String isSetPayPwd = UserCacheImpl.getInstance().getUser(SttingActivity.this).getIsSetPayPwd();
            // A null or empty flag ends the tap with no dialog and no navigation.
            if (TextUtils.isEmpty(isSetPayPwd)) {
                return;
            }
            // "0" means no payment password is set yet, so a prompt offers to set one; any other
            // non-empty value opens UpdatePayPwdActivity directly.
            if (isSetPayPwd.equals("0")) {
                //未设置支付密码
                RegisteredDialog.getRegisterDialog(SttingActivity.this, "您还没有设置过支付密码，是否立即设置?", "设置", "取消", new RegisteredDialog.OnDialogLinster() {
                    // The rightButton callback takes no action, so that choice leaves the user on
                    // this screen.
                    @Override
                    public void rightButton() {
                    }

                    @Override
                    public void leftButton() {
                        ToastUtil.showShort("去设置");
                        // Uses a local Intent that shadows the field; the "pay" extra is the only
                        // thing that separates this launch of UpdateLoginPwdActivity from the one
                        // in UnregIsteredActivity.
                        Intent intent = new Intent(SttingActivity.this, UpdateLoginPwdActivity.class);
                        intent.putExtra("pay","pay");
                        startActivity(intent);
                    }
                });
            } else {
                intent = new Intent(SttingActivity.this, UpdatePayPwdActivity.class);
                startActivity(intent);
            }
        }


    }


    /**
     * 获取缓存
     */
    public void getCaChe() {
        // Any exception from reading the size is printed and swallowed, and tvCacheSize keeps its
        // previous text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            tvCacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds this screen's component with the activity passed to SttingModule as the view; the
        // inject call supplies mPresenter, which click needs for logout.
        DaggerSttingComponent
                .builder()
                .appComponent(appComponent)
                .sttingModule(new SttingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Colours the status bar before the layout is returned. The returned activity_setup layout
        // must contain every id bound in SttingActivity_ViewBinding, because each one is looked up
        // as required.
        StatusBarUtils.setColor(this, Color.parseColor("#1D6CF7"), 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_setup;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("设置");
        // Fills tvCacheSize on entry; the size is read again only after a cache clear.
        getCaChe();
        // When not logged in, llCheckLoginPwd keeps whatever visibility the layout gives it.
        if (LoginJudjeUtils.isLogin(this)) {
            //登录后才显示
            llCheckLoginPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it on to the snackbar.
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


    /**
     * registered and unregistered repeat the two login-password destinations of click, for callers
     * working through SttingContract.View.
     */
    @Override
    public void registered() {
        //去输入原登录密码
        intent = new Intent(SttingActivity.this, EnteroldPwdActivity.class);
        startActivity(intent);
    }

    @Override
    public void unregistered() {
        //去设置登录密码
        intent = new Intent(SttingActivity.this, UnregIsteredActivity.class);
        startActivity(intent);
    }

    @Override
    public void outLoginSuccess(BaseJson baseJson) {
        //退出登录成功
        ToastUtil.showShort("退出登录" + baseJson.getMessage());
        //将用户信息清除
        UserCacheImpl.getInstance().clearUser(this);
        // Posted with the tag "log_out" after the user cache is cleared, so anything reacting to
        // it already finds no stored user; the screen then closes.
        EventBus.getDefault().post("out", "log_out");
        SttingActivity.this.finish();
    }

    @Override
    public void outLoginFial(String mssage) {
        //退出登录失败
        ToastUtil.showShort(mssage);
    }

    @Override
    public void checkIsPassWordFial(String message) {
        //是否可以设置登录密码判断失败

    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and overwrites the field, so hideLoading dismisses only
        // the most recent one.
        mProgressDialog=new CommonProgressDialog(this);
        mProgressDialog.show();
    }


    private CommonProgressDialog mProgressDialog;
    public WaitDialog mLoading;

    @Override
    public void hideLoading() {
        // Lets hideLoading run before any showLoading without failing.
        if (mProgressDialog!=null){
            mProgressDialog.dismiss();
        }
    }
}
