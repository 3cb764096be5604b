/*
 * Shows a confirmation dialog with a title, content, a right button and an optional left button.
 * The setters only store strings and listeners. onCreate then runs initView to find the views,
 * initData to copy the stored texts and initEvent to wire the clicks, so every setter must be
 * called before the first show. Each button dismisses the dialog before calling its listener, if
 * one is set.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

public class PromptDialog extends Dialog {

    private OnLeftClickListener leftOnclickListener;
    private OnRightClickListener rightOnclickListener;
    private String titleStr;
    private String contentStr;
    private String rightStr;
    private String leftStr;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvRight;
    private TextView tvLeft;

    public PromptDialog(Context context) {
        super(context, R.style.MyPromptDialog);
    }


    private void initView() {

        tvRight = findViewById(R.id.tv_dialog_ensure);
        tvLeft = findViewById(R.id.tv_dialog_cancel);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvContent = findViewById(R.id.tv_dialog_content);

    }

    private void initEvent() {
        // Dismiss runs first, so the listener is called after the dialog has started closing.
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (rightOnclickListener != null) {
                rightOnclickListener.onRightClick();
            }
        });
        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (leftOnclickListener != null) {
                leftOnclickListener.onLeftClick();
            }

        });
    }

    private void initData() {

        // A null field keeps the layout's default text; an empty string is still applied.
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        if (contentStr != null) {
            tvContent.setText(contentStr);
        }
        if (rightStr != null) {
            tvRight.setText(rightStr);
        }
        // The left text alone decides whether the left button appears:
        // setOnLeftClickListener(listener) with no text still hides it.
        if (leftStr != null) {
            tvLeft.setText(leftStr);
        } else {
            tvLeft.setVisibility(View.GONE);
            // The remaining right button, now standing alone, gets the single-button background.
            tvRight.setBackground(getContext().getResources().getDrawable(R.drawable.selector_dialog_one_btn_bg));
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        // Outside touches are ignored, so the user must choose a button.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument selects this version, which only
     * stores the text for initData.
     */
    public void setTitle(String title) {
        this.titleStr = title;

    }


    public void setContent(String content) {
        this.contentStr = content;

    }


    public void setLeftText(String leftText) {
        this.leftStr = leftText;

    }


    public void setRightText(String rightText) {
        this.rightStr = rightText;

    }


    public void setOnRightClickListener(OnRightClickListener onclickListener) {
        this.rightOnclickListener = onclickListener;
    }

    /**
     * A null rightText keeps any earlier text, while the listener is still replaced.
     */
    public void setOnRightClickListener(String rightText, OnRightClickListener onclickListener) {
        if (rightText != null) {
            this.rightStr = rightText;
        }

        this.rightOnclickListener = onclickListener;

    }

    /**
     * A null leftText keeps any earlier text, while the listener is still replaced.
     */
    public void setOnLeftClickListener(String leftText, OnLeftClickListener onclickListener) {
        if (leftText != null) {
            this.leftStr = leftText;
        }
        this.leftOnclickListener = onclickListener;
    }

    public void setOnLeftClickListener(OnLeftClickListener onclickListener) {
        this.leftOnclickListener = onclickListener;
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }


}
