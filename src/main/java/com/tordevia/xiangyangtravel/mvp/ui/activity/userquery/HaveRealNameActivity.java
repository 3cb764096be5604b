package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.b_2;
import com.tordevia.xiangyangtravel.R;

/**
 * Shows the identity certification layout with no injection, data loading or click handling.
 */
public class HaveRealNameActivity extends b_2 {

    @Override
    public void setupActivityComponent(@NonNull a_2 appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_certification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
