/*
 * Asks the user to confirm a ticket redemption, showing an optional message and an optional title
 * icon loaded through GlideImageLoader. Confirming dismisses the dialog and reports true to the
 * listener. The close icon only dismisses and never calls the listener. A touch outside does not
 * close the dialog.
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
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * 自定义提示框
 */
public class TicketRedeemDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    private TextView tvContent;
    private TextView tvSubmit;
    private ImageView ivClose;

    private String mContent;
    private String ticketIcon;
    private ImageView ivTitleIcon;

    /**
     * Uses the default dialog theme and sets no content or icon, so the text and image from the
     * layout stay as they are.
     */
    public TicketRedeemDialog(Context context, OnCloseListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    public TicketRedeemDialog(Context context, String content, String ticketIcon, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mContent = content;
        this.ticketIcon = ticketIcon;
        this.listener = listener;
    }

    private void initView() {
        tvContent = (TextView) findViewById(R.id.tv_redeem_content);
        ivTitleIcon = (ImageView) findViewById(R.id.iv_redeem_icon);
        ivClose = (ImageView) findViewById(R.id.iv_redeem_close);
        ivClose.setOnClickListener(this);
        tvSubmit = (TextView) findViewById(R.id.submit);
        tvSubmit.setOnClickListener(this);

        // A null or empty message leaves the text from the layout in place.
        if (!TextUtils.isEmpty(mContent)) {
            tvContent.setText(mContent);
        }

        // The icon is loaded only when a source string was given; otherwise the layout's image
        // stays.
        if (!TextUtils.isEmpty(ticketIcon)){
            GlideImageLoader.loadImage(mContext,ticketIcon,ivTitleIcon);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                dismiss();
                // Called after dismiss and without a null check, so confirming needs a non-null
                // listener.
                listener.onClick(this, true);
                break;
            case R.id.iv_redeem_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ticket_redeem);
        setCanceledOnTouchOutside(false);
        initView();
    }
}
