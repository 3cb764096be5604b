/*
 * Shows the outcome of a ticket redemption, with an optional title, message and icon and a single
 * button that dismisses and reports true. The constructors supply the title and message, and
 * setImageResource supplies the icon. initView applies all three once, when onCreate runs. Any of
 * them left empty or zero keeps what the dialog_ticket_redeem_result layout defines.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * 自定义提示框
 */
public class TicketRedeemResultDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSubmit;
    private String mTitle;
    private String mContent;
    /**
     * Drawable id from setImageResource; 0, the default, means the layout's icon is kept.
     */
    private int resourId;
    private ImageView ivTitleIcon;

    public TicketRedeemResultDialog(Context context, OnCloseListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    public TicketRedeemResultDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mContent = content;
        this.listener = listener;
    }

    public TicketRedeemResultDialog(Context context, String title, String content, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
        this.listener = listener;
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_redeem_title);
        tvContent = (TextView) findViewById(R.id.tv_redeem_content);
        ivTitleIcon = (ImageView) findViewById(R.id.iv_redeem_icon);
        tvSubmit = (TextView) findViewById(R.id.submit);
        tvSubmit.setOnClickListener(this);

        if (!TextUtils.isEmpty(mContent)) {
            tvContent.setText(mContent);
        }

        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }

        // App resource ids are positive ints, so this check tells a real id apart from the unset
        // value 0.
        if (resourId > 0){
            ivTitleIcon.setImageResource(resourId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                dismiss();
                // Called after dismiss and without a null check, so the button needs a non-null
                // listener.
                listener.onClick(this, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ticket_redeem_result);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Must be called before the dialog is first shown, because initView reads the id only during
     * onCreate; returns this so it can be chained after a constructor.
     */
    public TicketRedeemResultDialog setImageResource(int resourId) {
        this.resourId = resourId;
        return this;
    }
}
