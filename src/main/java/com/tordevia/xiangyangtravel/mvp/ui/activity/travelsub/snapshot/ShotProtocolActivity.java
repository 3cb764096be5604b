/*
 * Shows the upload notice for the safety snapshot feature. setupActivityComponent builds the
 * Dagger component with a module that receives this activity as its view, which is how mPresenter
 * is supplied. initData sets the title, asks the presenter for the notice, and enables JavaScript
 * on the WebView. The HTML string the presenter hands back through onGetProtocol is rendered in
 * that WebView.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerSnapShotComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.SnapShotModule;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.SnapShotProPresenter;

/**
 * 项目名: XiangYangTravel
 * 包名: com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot
 * 描述: 安全随手拍 上传须知页
 */
public class ShotProtocolActivity extends BaseActivity<SnapShotProPresenter> implements SnapShotContract.ProtocolView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wv_protocol)
    WebView wvProtocol;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSnapShotComponent
                .builder()
                .appComponent(appComponent)
                .snapShotModule(new SnapShotModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shot_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("上传须知");
        // If no presenter was injected, no request is made and the WebView stays empty.
        if (mPresenter != null) {
            mPresenter.getUpRemark();
        }
        WebSettings webSettings = wvProtocol.getSettings();
        //这是打开JS
        webSettings.setJavaScriptEnabled(true);
    }


    @OnClick({R.id.tv_title_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }


    @Override
    public void onGetProtocol(String s) {
        // Treats the string as UTF-8 HTML with no base URL, so any relative links or resources in
        // it have nothing to resolve against.
        wvProtocol.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
    }
}
