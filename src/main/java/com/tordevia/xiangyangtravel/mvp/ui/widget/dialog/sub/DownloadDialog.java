/*
 * Builds a message dialog on BaseNiceDialog, with an optional title and up to two buttons,
 * configured through chained setters. Callers get a new instance from getInstance, set the texts,
 * listeners, margin and outside-cancel flag, then call show(FragmentActivity). The stored fields
 * are read only in convertView, when the view is built, so every setter must be called before
 * showing. convertView hides the title and each button whose text is empty, and wires each visible
 * button to its listener with this dialog as the argument.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.othershe.nicedialog.ViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;

public class DownloadDialog extends com.othershe.nicedialog.BaseNiceDialog {

    /**
     * Defaults to false, so a touch outside does not cancel unless setDialogOutCancel(true) was
     * called.
     */
    private boolean outCancel = false;
    /**
     * Passed to the base class's setMargin in convertView; it defaults to 50.
     */
    private int margin = 50;

    private String contentText;
    private String titleText;

    private String positiveText;
    private String negativeText;

    private OnPositiveClickListener positiveClickListener;
    private OnNegativeClickListener negativeClickListener;

    /**
     * Each call returns a separate new dialog; no instance is shared.
     */
    public static DownloadDialog getInstance() {
        return new DownloadDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public void convertView(ViewHolder holder, com.othershe.nicedialog.BaseNiceDialog dialog) {
        // Applies the stored flag and margin to the base class each time the view is built, which
        // is when values from setDialogOutCancel and setDialogMargin take effect.
        setOutCancel(outCancel);
        setMargin(margin);
        TextView positiveView = holder.getView(R.id.tv_positive);
        TextView negativeView = holder.getView(R.id.tv_negative);
        TextView contentView = holder.getView(R.id.tv_content);
        TextView titleView = holder.getView(R.id.tv_title);
        View divider_button = holder.getView(R.id.view_divider_button);
        View divider_title = holder.getView(R.id.view_divider_title);

        if (TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.GONE);
            divider_title.setVisibility(View.GONE);
        } else {
            titleView.setText(titleText);
        }

        // Either button with empty text also hides the single button divider, so the divider stays
        // only when both buttons show. For example, with only positive text set, the negative
        // button and the divider are both hidden.
        if (TextUtils.isEmpty(positiveText)) {
            positiveView.setVisibility(View.GONE);
            divider_button.setVisibility(View.GONE);
        } else {
            positiveView.setText(positiveText);
            // The listener field is read at click time, not when the button is wired;
            // setPostiveText stores the text and the listener together.
            positiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positiveClickListener.onClick(DownloadDialog.this);
                }
            });
        }

        if (TextUtils.isEmpty(negativeText)) {
            negativeView.setVisibility(View.GONE);
            divider_button.setVisibility(View.GONE);
        } else {
            negativeView.setText(negativeText);
            negativeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    negativeClickListener.onClick(DownloadDialog.this);
                }
            });
        }

        // Content is set even when it is null or empty; unlike the title and the buttons, it is
        // never hidden.
        contentView.setText(contentText);
    }

    /**
     * @param margin dialog宽度缩减量
     */
    public DownloadDialog setDialogMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /**
     * @param outCancel 点击dialog外是否可以取消
     */
    public DownloadDialog setDialogOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /**
     * @param contentText 中间内容部分显示内容
     */
    public DownloadDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public DownloadDialog setContentText(@StringRes int resId) {
        // The string is resolved immediately through ContextUtils.obtainContext(), so the lookup
        // happens when this setter is called, not when the dialog is shown.
        this.contentText = ContextUtils.obtainContext().getResources().getString(resId);
        return this;
    }

    /**
     * @param titleText 标题内容，为空时隐藏标题
     */
    public DownloadDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * 设置确认按钮内容和点击回调
     */
    public DownloadDialog setPostiveText(String positiveText, OnPositiveClickListener positiveClickListener) {
        this.positiveText = positiveText;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    /**
     * 设置默认确认按钮，点击后关闭dialog
     */
    public DownloadDialog setDefaultPositive() {
        // Replaces any earlier positive text and listener with the fixed label and a listener that
        // only dismisses.
        return setPostiveText("确定", new DownloadDialog.OnPositiveClickListener() {
            @Override
            public void onClick(DownloadDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 设置取消按钮内容和点击回调
     */
    public DownloadDialog setNegativeText(String negativeText, OnNegativeClickListener negativeClickListener) {
        this.negativeText = negativeText;
        this.negativeClickListener = negativeClickListener;
        return this;
    }

    /**
     * 设置默认取消按钮，点击后关闭dialog
     */
    public DownloadDialog setDefaultNegative() {
        // Replaces any earlier negative text and listener with the fixed label and a listener that
        // only dismisses.
        return setNegativeText("取消", new DownloadDialog.OnNegativeClickListener() {
            @Override
            public void onClick(DownloadDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 在FragmentActivity中显示dialog
     */
    public DownloadDialog show(FragmentActivity fragmentActivity) {
        // Shows through the activity's support FragmentManager and returns this, so the caller can
        // keep a reference for dismissing later.
        this.show(fragmentActivity.getSupportFragmentManager());
        return this;
    }

    public interface OnPositiveClickListener {
        void onClick(DownloadDialog dialog);
    }

    public interface OnNegativeClickListener {
        void onClick(DownloadDialog dialog);
    }
}
