/*
 * Guide page for the safety snapshot feature; it has no presenter and injects nothing. initData
 * sets the title and shows the notice string with its first six characters colored. Clicks are
 * handled by onViewClicked: the back view closes the page and the notice text opens
 * ShotProtocolActivity. Upload goes to SnapShotUpActivity when LoginJudjeUtils reports a login,
 * and to GatewayActivity otherwise.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;

/**
 * 项目名: XiangYangTravel
 * 包名: com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot
 * 描述: 安全随手拍引导页面
 */
public class SnapShotGuideActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Left empty because this raw BaseActivity has no presenter or dependencies to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_snap_shot_protocol;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        title.setText("安全随手拍");

        String testStr = getResources().getString(R.string.txt_snapshot_protocol);
        SpannableString sp = new SpannableString(testStr);
        ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#1D6CF7"));

        //前6个字符显示为蓝色
        sp.setSpan(graySpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置内容
        tvProtocol.setText(sp);
    }

    @OnClick({R.id.tv_title_back, R.id.tv_protocol, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, ShotProtocolActivity.class));
                break;
            case R.id.btn_upload:
                //登录判断
                if (LoginJudjeUtils.isLogin(this)) {
                    startActivity(new Intent(this, SnapShotUpActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(this, GatewayActivity.class));
                }
                break;
            // Only the three ids bound in the annotation reach this method, so this branch is not
            // expected to run.
            default:
                break;
        }
    }
}
