/*
 * Confirms a ticket refund. It shows route text and three amounts from a TicketRateInfo: the
 * ticket price, the service charge and the final refund. Each amount is formatted by
 * MoneyToTxt.parseAmount and followed by a unit string, and a rate line comes from a format
 * resource. Cancel tells the listener false and dismisses the dialog. Submit tells it true but
 * leaves the dialog open, so closing it is left to the caller.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * 自定义提示框
 */
public class TicketRefundDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private String content;
    /**
     * Read only in initView during onCreate, so it must be non-null before the dialog is first
     * shown.
     */
    private TicketRateInfo rateInfo;

    public TicketRefundDialog(Context context, String content, TicketRateInfo rateInfo, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
        this.rateInfo = rateInfo;
        this.listener = listener;
    }

    private void initView() {
        contentTxt = findViewById(R.id.tv_route_info);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        contentTxt.setText(content);

        TextView tvTicketPrice = findViewById(R.id.tv_ticket_price);
        TextView tvFee = findViewById(R.id.tv_refund_fee);
        TextView tvReality = findViewById(R.id.tv_reality_refund);

        // The same text_count_unit suffix is appended to each of the three formatted amounts.
        String ticketPrice = MoneyToTxt.parseAmount(rateInfo.getTicketAmount()) + mContext.getResources().getString(R.string.text_count_unit);
        String fee = MoneyToTxt.parseAmount(rateInfo.getRefundServiceChargeAmount()) + mContext.getResources().getString(R.string.text_count_unit);
        String reality = MoneyToTxt.parseAmount(rateInfo.getFinalRefundAmount()) + mContext.getResources().getString(R.string.text_count_unit);

        tvTicketPrice.setText(ticketPrice);
        tvFee.setText(fee);
        tvReality.setText(reality);

        String szTips = mContext.getResources().getString(R.string.txt_refund_fee);
        TextView tvRefundTips = findViewById(R.id.tv_refund_rate);
        // txt_refund_fee must hold one placeholder that accepts the value of getRefundRate.
        tvRefundTips.setText(String.format(szTips, rateInfo.getRefundRate()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (null != listener) {
                    listener.onClick(this, true);
                }
                // Without a dismiss here, the dialog stays open after submit until the caller
                // closes it.
                break;
            case R.id.cancel:
                if (null != listener) {
                    listener.onClick(this, false);
                }

                // Cancel is the only button here that closes the dialog.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_ticket);
        setCanceledOnTouchOutside(false);
        initView();
    }
}
