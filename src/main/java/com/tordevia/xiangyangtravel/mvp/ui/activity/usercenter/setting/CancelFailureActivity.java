/*
 * Dead-end screen shown when the cancellation check fails; it sets the title and closes when the
 * back arrow is tapped.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;

/**
 * <p>注销失败</p> <p>注销失败</p>
 */
public class CancelFailureActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_failure;
    }

    /**
     * No component is built here, so nothing is injected, and the raw BaseActivity type brings no
     * presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("注销账号");
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }
}
