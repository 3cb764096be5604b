/*
 * Shows the identity certification layout with no injected presenter and no data loading;
 * setupActivityComponent and initData are empty, so the screen shows only what the layout holds.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;

public class HaveRealNameActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_certification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
