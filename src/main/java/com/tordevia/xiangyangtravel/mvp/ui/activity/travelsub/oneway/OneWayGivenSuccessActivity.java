/*
 * Confirms a finished ticket give-away. It shows the layout with its title set, and both the back
 * view and the complete button close the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;

/**
 * 转赠成功
 */
public class OneWayGivenSuccessActivity extends BaseActivity<OneWayTicketPresenter> implements OneWayTicketContract.oneWayTicketView {

    @BindView(R.id.title)
    TextView title;

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_one_way_given_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("单程票乘车码");
    }

    /**
     * Messages are discarded here; nothing is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Both ids fall through to the same finish call, so the two buttons behave the same way.
     */
    @OnClick({R.id.tv_title_back, R.id.btn_to_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
            case R.id.btn_to_complete:  //   完成
                finish();
                break;
        }
    }
}
