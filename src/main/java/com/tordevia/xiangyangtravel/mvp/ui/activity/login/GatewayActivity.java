/*
 * Entry screen that offers login, registration or browsing without an account, built on the
 * MVPArms BaseActivity lifecycle. setupActivityComponent injects the presenter, initView sets a
 * white status bar with dark text and returns the layout to inflate, and initData stores the
 * device's JPush registration ID through ContextUtils. Clicks on the three bound controls reach
 * onClick, which either opens the login or register screen on top of this one or, for casual use,
 * clears the cached user and replaces this screen with MainActivity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerGatewayComponent;
import com.tordevia.xiangyangtravel.di.module.GatewayModule;
import com.tordevia.xiangyangtravel.mvp.contract.GatewayContract;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.presenter.user.GatewayPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

public class GatewayActivity extends BaseActivity<GatewayPresenter> implements GatewayContract.View {

    @BindView(R.id.ll_casual)
    public LinearLayout llCasual;
    @BindView(R.id.tv_login)
    public Button tvLogin;
    @BindView(R.id.tv_register)
    public Button tvRegister;
    /**
     * Holds only the latest dialog; showLoading makes a new one on each call, so hideLoading
     * dismisses just that last one.
     */
    private CommonProgressDialog mProgressDialog;
    private WaitDialog mLoading;
    /**
     * Set by onClick in the login and register cases just before it is started.
     */
    private Intent intent;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger builds the component from the app-wide AppComponent plus a GatewayModule tied to
        // this view, then injects the presenter.
        DaggerGatewayComponent
                .builder()
                .appComponent(appComponent)
                .gatewayModule(new GatewayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_gateway;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ID is kept in ContextUtils for later use and also logged at error level under tag
        // 1099.
        String registrationID = JPushInterface.getRegistrationID(GatewayActivity.this);
        Log.e("1099","run:--------->registrationId： "+ registrationID);
        ContextUtils.setRegistrationId(registrationID);
    }

    @Override
    public void showLoading() {
        mProgressDialog=new CommonProgressDialog(GatewayActivity.this);
        mProgressDialog.show();
    }


    @Override
    public void hideLoading() {
        if(mProgressDialog!=null){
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

    @OnClick({R.id.tv_register, R.id.tv_login, R.id.ll_casual})
    public void onClick(View view) {
        // Login and register only choose the intent here and share the startActivity call at the
        // end, leaving this screen on the back stack.
        if (view.getId() == R.id.tv_login) {
            intent = new Intent(this, LoginActivity.class);
        } else if (view.getId() == R.id.tv_register) {
            intent = new Intent(this, RegisterActivity.class);
        } else if (view.getId() == R.id.ll_casual) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // Clearing the cached user first opens MainActivity as a guest; finishing removes this
            // screen, and the early return skips the shared startActivity.
            UserCacheImpl.getInstance().clearUser(this);
            startActivity(mainIntent);
            this.finish();
            return;
        } else {
            // Any other id starts nothing.
            return;
        }
        startActivity(intent);
    }
}
