/*
 * Shows a tip variant of the confirm dialog, laid out from dialog_commom_tip, with a title, a
 * content string, a positive button and an optional negative button. Values come from the
 * constructors and the chainable setters. initView writes them into the views during onCreate, so
 * they must be set before the first show. A tap on submit or cancel passes true or false to the
 * OnCloseListener, and then the dialog dismisses itself.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * Description：提示框
 */
public class CommomTipDialog extends Dialog implements View.OnClickListener {
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    private OnCloseListener listener;
    private Context mContext;
    private String content;
    private String title;
    private String negativeName;
    private String positiveName;
    private View viewLine;

    public CommomTipDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Supplies a listener that only dismisses, so taps work even when the caller passes none.
     */
    public CommomTipDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        listener = new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        };
    }

    public CommomTipDialog(Context context, int themeResId, String content, OnCloseListener onCloseListener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = onCloseListener;
    }

    /**
     * Uses R.style.dialog with no listener; submit and cancel simply dismiss.
     */
    public CommomTipDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
    }

    /**
     * Passes the cancelable flag and cancel listener straight to Dialog with no content set.
     */
    protected CommomTipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        viewLine = findViewById(R.id.view_line);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        // Sets the content whether or not it is empty, so a null string shows empty text rather
        // than the layout's default.
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        // Without a negative name the cancel button and separator are hidden, leaving only the
        // positive button.
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        } else {
            cancelTxt.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }


    @Override
    public void onClick(View view) {
        // Submit and cancel notify the listener and then fall through to dismiss(). Any other id
        // returns early and leaves the dialog open.
        switch (view.getId()) {
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.cancel:
                if (listener != null) {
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
        setContentView(R.layout.dialog_commom_tip);
        // Outside touches are ignored, so only a button or the back key closes the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public CommomTipDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }

    public CommomTipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomTipDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }
}
