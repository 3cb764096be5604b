/*
 * Shows one ticket record, looked up by ticket number, and lets the user apply for a refund.
 * initData reads the number from the launching Intent and asks the presenter for the record. The
 * presenter answers through onTicketInfoView, which fills the views and stores the fee flag that
 * the refund click reads later. Confirming the refund dialog calls ticketRefundApply. On success,
 * onTicketRefundView shows an alert whose close asks for the same record again, so the screen
 * shows the new status. mPresenter comes from the component built in setupActivityComponent, and
 * each presenter call is skipped while it is null.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerOneWayTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

public class OneWayTicketDetailActivity extends BaseActivity<OneWayTicketPresenter> implements OneWayTicketContract.oneWayTicketView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_ticket_status)
    TextView tvTicketStatus;
    @BindView(R.id.iv_ticket_status)
    ImageView ivTicketStatus;
    @BindView(R.id.ll_ticket_status)
    LinearLayout llTicketStatus;
    @BindView(R.id.iv_ticket_pic)
    ImageView ivTicketPic;
    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_ticket_count)
    TextView tvTicketCount;
    @BindView(R.id.tv_ticket_refund)
    TextView tvTicketRefund;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    /**
     * Created on the first showLoading and reused after that; hideLoading before any showLoading
     * does nothing.
     */
    CommonProgressDialog mProgressDialog;
    /**
     * 该张票是否收取手续费标志
     */
    private boolean isHaveRate = false;
    /**
     * 票号
     */
    private String ticketNo;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("单程票详情");
        // The key "INTENT_STRING_FLAG" must match the one the launching screen puts into the
        // Intent.
        ticketNo = this.getIntent().getStringExtra("INTENT_STRING_FLAG");
        if(mPresenter != null) {
            mPresenter.ticketRecordDetail(ticketNo);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_way_detail;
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

    @Override
    public void onTicketInfoView(OneWayTicketInfo oneWayTicketInfo) {
        //(0.未使用,1.已使用, 3.已退款,5.已过期)
        String ticketStatus = oneWayTicketInfo.getTicketStatus();
        // Updated on every response, including the refresh after a refund, so the refund prompt
        // follows the latest record.
        isHaveRate = oneWayTicketInfo.isHaveRate();
        // Only status "5" changes the header colour and icon; no branch sets them back, so other
        // statuses keep whatever the header already shows.
        if ("5".equals(ticketStatus)) {
            llTicketStatus.setBackgroundColor(getResources().getColor(R.color.color_cfcfcf));
            ivTicketStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ride_expire));
        }
        tvTicketStatus.setText(oneWayTicketInfo.getTicketStatusValue());
        GlideImageLoader.loadImage(this, oneWayTicketInfo.getPicUrl(), ivTicketPic);
        tvTicketName.setText(oneWayTicketInfo.getTicketName());
        // The count text is fixed at one whatever the record contains.
        tvTicketCount.setText("x1");
        // The refund button shows only when getIsRefund equals "1"; any other value, null
        // included, hides it.
        if("1".equals(oneWayTicketInfo.getIsRefund())) {
            tvTicketRefund.setVisibility(View.VISIBLE);
        } else {
            tvTicketRefund.setVisibility(View.GONE);
        }
        // Both prices go through MoneyToTxt.parseAmount before the yuan sign is put in front.
        tvCurrentPrice.setText("￥" + MoneyToTxt.parseAmount(oneWayTicketInfo.getCurrentPrice()));
        tvOriginalPrice.setText("￥" + MoneyToTxt.parseAmount(oneWayTicketInfo.getOriginalPrice()));
        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through, or the text would lose its smoothing.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPayMethod.setText("支付方式：" + oneWayTicketInfo.getPayTypeValue());
        tvOrderNo.setText("订单编号：" + oneWayTicketInfo.getTradeNo());
        tvStartTime.setText("获取时间：" + oneWayTicketInfo.getStartTime());
        // The end-time label depends on status: 0 "valid until", 1 "used at", 3 "refunded at", 5
        // "expired at"; other values leave tvEndTime with its previous text.
        if("0".equals(ticketStatus)) {
            tvEndTime.setText("有效期至："+oneWayTicketInfo.getEndTime());
        } else if("1".equals(ticketStatus)) {
            tvEndTime.setText("使用时间："+oneWayTicketInfo.getEndTime());
        } else if("3".equals(ticketStatus)) {
            tvEndTime.setText("退款时间："+oneWayTicketInfo.getEndTime());
        } else if("4".equals(ticketStatus)) {

        } else if("5".equals(ticketStatus)) {
            tvEndTime.setText("过期时间："+oneWayTicketInfo.getEndTime());
        }
        // TextUtils.isEmpty covers both null and "", and either hides the pay-type row, even
        // though tvPayMethod was already given text above.
        if(TextUtils.isEmpty(oneWayTicketInfo.getPayType())) {
            llPayType.setVisibility(View.GONE);
        } else {
            llPayType.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_ticket_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ticket_refund:
                String sTip = "";
                // With a fee, the prompt warns that refunding incurs a fee; otherwise it only asks
                // whether to apply for a refund.
                if(isHaveRate) {
                    sTip = "申请退款会产生退款手续费，是否确认退款！";
                } else {
                    sTip = "是否申请退款？";
                }
                // The refund is requested only when the callback reports isSure, and the dialog is
                // dismissed in both cases.
                DialogUtils.showTwoDialog(this, sTip, "确认", "取消", (dialog, isSure) -> {
                    if(isSure) {
                        if(mPresenter != null) {
                            mPresenter.ticketRefundApply(ticketNo);
                        }
                    }
                    dialog.dismiss();
                });
                break;
            case R.id.tv_title_back:
                finish();
                break;
                default:
                    break;
        }
    }

    @Override
    public void onTicketRefundView() {
        // Closing the success alert fetches the record again with the same ticketNo, so the
        // status, refund button and end-time label are redrawn from fresh data.
        DialogUtils.showAlertDialog(this, "退款申请成功！", new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean isSure) {
                if(mPresenter != null) {
                    mPresenter.ticketRecordDetail(ticketNo);
                }
                dialog.dismiss();
            }
        });
    }
}
