/*
 * Shown after HCE has been opened. initData sets a transparent status bar, then asks the presenter
 * for the HCE status and for a trade number, passing the order-info extra. The results arrive
 * through getHCEInfoViewSuccess, which fills the card number and balance, and getTradeNoSuccess,
 * which writes the trade number into the amount view. Tapping the close row finishes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerHCEComponent;
import com.tordevia.xiangyangtravel.di.module.travel.HCEModule;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;

/**
 * =====================================================
 * 功能描述：开通hce后的页面
 * =====================================================
 */
public class HCESuccessActivity extends BaseActivity<HCEPresenter> implements HCEContract.HCEInfoView {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_hce_info_card_num)
    TextView tvHceInfoCardNum;
    @BindView(R.id.tv_hce_info_balance)
    TextView tvHceInfoBalance;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hcesuccess;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);

        // Null when the extra is missing. It is passed to the presenter unchanged.
        String orderInfo = getIntent().getStringExtra("INTENT_STRING_ORDERINFO");

        // Both requests are sent only when injection has set the presenter.
        if (mPresenter != null) {
            mPresenter.getHCEStatus();

            mPresenter.getHCETradeNo(orderInfo);
        }

    }


    @OnClick(R.id.ll_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHCEComponent
                .builder()
                .appComponent(appComponent)
                .hCEModule(new HCEModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getHCEInfoViewSuccess(String cardNo, int accountBalance) {
        tvHceInfoCardNum.setText(cardNo);
        // Unlike HCEInfoActivity, there is no -1 check here. Every balance is formatted and shown
        // without the yuan suffix.
        tvHceInfoBalance.setText(MoneyToTxt.parseAmount(accountBalance));
    }


    @Override//仅仅用于展示
    public void getTradeNoSuccess(String tradeNo) {
        tvAmount.setText(tradeNo);
    }
}
