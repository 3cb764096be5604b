/*
 * Looks up a taxi card from the number typed on this screen and, when the presenter reports a
 * match, opens TaxiCardTopUpActivity with the result. The query goes through the injected
 * presenter. The presenter reports back through taxiSearchByPhoneQuerySuccess or
 * taxiSearchByPhoneQueryFail. The showLoading and hideLoading pair shows and dismisses a progress
 * dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerTaxiCardActivityComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.TaxiCardActivityModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardActivityPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 出租车结算卡卡号查询（不贴卡充值入口），查到后进入充值页
 */
public class TaxiCardActivity extends BaseActivity<TaxiCardActivityPresenter> implements TaxiCardActivityContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_taxi_card_num)
    public EditText etTaxiCardNum;
    @BindView(R.id.bt_query_card_top_up)
    public Button btQueryCardTopUp;
    private CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTaxiCardActivityComponent
                .builder()
                .appComponent(appComponent)
                .taxiCardActivityModule(new TaxiCardActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain the four ids bound above, or binding fails.
        return R.layout.activity_travel_go_query;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserModelUtils.setButtonClickBG(etTaxiCardNum, btQueryCardTopUp);
        title.setText(R.string.txt_taxi_card);
    }

    /**
     * One handler covers both ids and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_title_back, R.id.bt_query_card_top_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_query_card_top_up:
                // The trimmed text is sent as is, so an empty or space-only entry reaches the
                // presenter as an empty string; any check on it is left to the presenter.
                if (mPresenter != null) mPresenter.taxiSearchByPhoneQuery(etTaxiCardNum.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call, and hideLoading dismisses only the most recent one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void taxiSearchByPhoneQueryFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void taxiSearchByPhoneQuerySuccess(TaxiCardQueryInfo taxiCardQueryInfo) {
        Intent intent = new Intent(this, TaxiCardTopUpActivity.class);
        // The result travels under the key "TaxiCardQueryInfo", which the top-up screen must read
        // with the same key; finish is not called, so this page stays on the back stack.
        intent.putExtra("TaxiCardQueryInfo", taxiCardQueryInfo);
        startActivity(intent);
    }
}
