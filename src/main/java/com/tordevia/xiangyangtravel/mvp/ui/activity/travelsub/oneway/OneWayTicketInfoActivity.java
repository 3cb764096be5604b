/*
 * Shows the one-way ticket explanation page. initData sets the title, turns on JavaScript in the
 * WebView and asks the presenter for the explanation. The presenter answers through
 * onRedeemInfoView, which loads the returned HTML rich text into the WebView. This screen uses the
 * same component, presenter and view contract as the detail screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerOneWayTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayExchangeInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 单程票说明
 */
public class OneWayTicketInfoActivity extends BaseActivity<OneWayTicketPresenter> implements OneWayTicketContract.oneWayTicketView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wv_ticket_info)
    WebView wvTicketInfo;
    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing until one
     * exists.
     */
    CommonProgressDialog mProgressDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("单程票说明");
        //开启JavaScript支持
        wvTicketInfo.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled before the request, so scripts in the rich text run once it is
        // loaded.
        if(mPresenter != null) {
            mPresenter.oneWayTicketInfo();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_way_ticket_info;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOneWayTicketComponent
                .builder()
                .appComponent(appComponent)
                .oneWayTicketModule(new OneWayTicketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if(mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @OnClick({R.id.tv_title_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRedeemInfoView(OneWayExchangeInfo oneWayExchangeInfo) {
        // A null base URL makes the WebView load the HTML with about:blank as its base, so
        // relative links in the rich text resolve against no server.
        wvTicketInfo.loadDataWithBaseURL(null, oneWayExchangeInfo.getRichText(),"text/html", "utf-8", null);
    }
}
