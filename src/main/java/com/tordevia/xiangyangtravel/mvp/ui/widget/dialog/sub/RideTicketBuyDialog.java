/*
 * Shows a two-button confirmation dialog from the dialog_ticket_buy layout and reports the user's
 * choice to an OnCloseListener. onCreate sets the layout before initView looks up the views.
 * onClick then passes submit as true and cancel as false, and dismisses the dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * 自定义提示框
 */
public class RideTicketBuyDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private View viewLine;
    private String content;

    /**
     * Uses the platform's default dialog theme instead of R.style.dialog and leaves listener null,
     * so a tap on either button only dismisses the dialog.
     */
    public RideTicketBuyDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The only constructor that sets a listener, and so the only one through which button taps
     * reach a caller.
     */
    public RideTicketBuyDialog(Context context, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    public RideTicketBuyDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
    }

    /**
     * Must run after setContentView, because findViewById only finds views once the dialog's
     * layout is set.
     */
    private void initView() {
        submitTxt = (TextView) findViewById(R.id.submit);
        viewLine = (View) findViewById(R.id.view_line);
        submitTxt.setOnClickListener(this);

        //以下逻辑是显示两个按钮时的处理
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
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
                // Any other view id returns here without dismissing, so only submit and cancel
                // close the dialog.
                return;
        }
        // The listener is called first and the dialog closes after it returns.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ticket_buy);
        setCanceledOnTouchOutside(true);
        initView();
    }
}
