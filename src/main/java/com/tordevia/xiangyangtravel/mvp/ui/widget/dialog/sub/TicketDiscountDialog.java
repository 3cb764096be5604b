/*
 * Offers a ticket discount for the user to accept or decline, showing the discounted amount and a
 * prompt built from the ticket count and the discount rate. The constructor copies the count and
 * the amount from the TicketDiscountInf. The rate is read from the discountInf field only when
 * onCreate runs initView, so calling setTicketInfo after construction changes only the rate in the
 * prompt. Submit reports true and cancel reports false, then the dialog dismisses; a touch outside
 * does not close it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * 自定义提示框
 */
public class TicketDiscountDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnCloseListener listener;

    private TextView tvPrice;
    private TextView tvPrompt;
    private TextView tvSure;
    private TextView tvCancel;
    /**
     * Ticket count copied at construction; it is the first argument of the prompt format.
     */
    private int ticketSum;
    /**
     * Discount amount in whatever unit MoneyToTxt.parseAmount takes; it is shown only when
     * positive.
     */
    private long priceDiscount;

    public TicketDiscountDialog(Context context, TicketDiscountInf discountInf, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.ticketSum = discountInf.getDiscountNum();
        this.priceDiscount = discountInf.getDiscountAmonut();
        this.listener = listener;
        this.discountInf = discountInf;
    }

    private void initView() {
        tvPrice = (TextView) findViewById(R.id.tv_price_sum);
        tvSure = (TextView) findViewById(R.id.submit);
        tvCancel = (TextView) findViewById(R.id.cancel);
        tvPrompt = (TextView) findViewById(R.id.tv_ticket_content);
        // When the amount is zero or negative, the price view keeps the text from its layout.
        if (priceDiscount > 0) {
            tvPrice.setText(MoneyToTxt.parseAmount(priceDiscount));
        }
        String prompt = context.getResources().getString(R.string.txt_ticket_prompt);
        // txt_ticket_prompt is a format pattern whose placeholders must accept an int count
        // followed by the value of getDiscountRate, in that order.
        tvPrompt.setText(String.format(prompt, ticketSum,discountInf.getDiscountRate()));
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (null != listener) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.cancel:
                if (null != listener) {
                    listener.onClick(this, false);
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ticket_discount);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Set by the constructor and replaceable through setTicketInfo; initView is the only place
     * that reads it.
     */
    TicketDiscountInf discountInf;

    /**
     * Returns this for chaining; the new rate appears only if this is called before the dialog is
     * first shown.
     */
    public TicketDiscountDialog setTicketInfo(TicketDiscountInf info) {
        this.discountInf = info;
        return this;
    }
}
