/*
 * Shows the welcome layout under a translucent status bar and receives a WelComePresenter through
 * a Dagger component built from the app component and a WelComeModule that wraps this screen. It
 * acts as the contract's view: messages go to a snackbar, launches go through ArmsUtils, and
 * killMyself closes the screen. initData and the loading callbacks do nothing.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StartStatusBarCompat;
import com.tordevia.xiangyangtravel.di.component.DaggerWelComeComponent;
import com.tordevia.xiangyangtravel.di.module.WelComeModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.WelComeContract;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.WelComePresenter;

public class WelComeActivity extends BaseActivity<WelComePresenter> implements WelComeContract.View {
    @BindView(R.id.guide_vp)
    FrameLayout guide_vp;




    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The module gets this activity as the contract view, and inject fills the activity's
        // injected members, including the presenter held by BaseActivity.
        DaggerWelComeComponent
                .builder()
                .appComponent(appComponent)
                .welComeModule(new WelComeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StartStatusBarCompat.compat(this, Color.parseColor("#22000000"));
        return R.layout.activity_wel_come;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before the start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
