/*
 * Shows a general confirm dialog, laid out from dialog_commom, with an optional title, plain or
 * styled content, a positive button and an optional negative button. The constructors and the
 * chainable setNegativeButton, setTitle and setPositiveButton only store values. onCreate calls
 * initView to write them into the views, so the setters must run before the first show. A tap on a
 * button reports confirm=true or false to the OnCloseListener and then dismisses the dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * Description：提示框
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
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
    /**
     * Holds styled content. initView applies it after the plain content, so it wins when both are
     * set.
     */
    private SpannableStringBuilder spannable;

    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Supplies a listener that simply dismisses, so a caller with no listener still gets a working
     * dialog.
     */
    public CommomDialog(Context context, int themeResId, String content) {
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

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener onCloseListener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = onCloseListener;
    }

    public CommomDialog(Context context, int themeResId, SpannableStringBuilder spannableStringBuilder, OnCloseListener onCloseListener) {
        super(context, themeResId);
        this.mContext = context;
        this.spannable = spannableStringBuilder;
        this.listener = onCloseListener;
    }

    /**
     * Uses R.style.dialog and no listener, so both buttons only dismiss.
     */
    public CommomDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
    }

    /**
     * Passes the cancelable flag and cancel listener straight to Dialog; the content stays the
     * layout default.
     */
    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        if (!TextUtils.isEmpty(content)) {
            contentTxt.setText(content);
        }
        // TextUtils.isEmpty takes any CharSequence, so a non-empty spannable overwrites any plain
        // content set just above.
        if (!TextUtils.isEmpty(spannable)) {
            contentTxt.setText(spannable);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        // Without a negative name the cancel button and its separator line are hidden, giving one
        // button. For example, setPositiveButton("OK") alone shows a single OK.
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
        // The listener runs before dismiss(), so it sees the dialog still showing. Ids not handled
        // here return without dismissing.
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
        setContentView(R.layout.dialog_commom);
        // Outside touches do not close the dialog, so the user must choose a button or press back.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public CommomDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }
}
