/*
 * Shows the six-digit code keyboard in a full-width dialog pinned to the screen bottom, through
 * one shared instance. Every public show method builds a new dialog via showCustomKeyDialog with a
 * different text style. When six digits are entered, the code is read, the keyboard is cleared and
 * the code is passed to the caller's listener. The most recent dialog is kept in a field so
 * dismiss can close it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BottomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeKeyboardView;

/**
 *
 * BottomCustomKeyDialog:
 * Description: 自定义键盘弹窗
 */
 public class BottomCustomKeyDialog {

    /**
     * Holder class: the instance is created on first call to getInitialization and then shared by
     * all callers.
     */
    @SuppressLint("StaticFieldLeak")
    private static class SingletonHolder {
        private static final BottomCustomKeyDialog instance = new BottomCustomKeyDialog();
    }

    public static BottomCustomKeyDialog getInitialization() {
        return SingletonHolder.instance;
    }

   /**
    * Replaced on every show without dismissing the previous dialog, so dismiss reaches only the
    * latest one.
    */
   Dialog bottomDialog;

    /**
     *
     * @param context 上下文
     * @param onItemSelectListener 监听
     * @param style 样式
     * @return 展示的Dialog
     */
    private Dialog showCustomKeyDialog(final Activity context,
                                        final BottomDialog.onItemSelectListener onItemSelectListener,
                                        final SecurityCodeKeyboardView.TextStyle style) {

        // Keeps the system soft keyboard hidden, since digits come from the in-layout grid.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_securitykeypay, null);
        final SecurityCodeKeyboardView editPayPwd = contentView.findViewById(R.id.edit_pay_pwd);
        editPayPwd.setTextStyle(style);
        bottomDialog.setContentView(contentView);
        // The cast depends on the layout params assigned when the view joins the dialog, so this
        // must follow setContentView.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = deviceWidth;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        contentView.findViewById(R.id.iv_back).setOnClickListener(v -> bottomDialog.dismiss());
        editPayPwd.setInputCompleteListener(new SecurityCodeKeyboardView.InputCompleteListener() {
            @Override
            public void deleteContent(boolean isDelete) {

            }

            @Override
            public void inputComplete() {
                // The content must be read before clearEditText, which empties the buffer and sets
                // the content to an empty string.
                String editContent = editPayPwd.getEditContent();
                editPayPwd.clearEditText();
                onItemSelectListener.onItemSelect(editContent);
            }
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 关闭操作
     */
    public void dismiss() {
        if (bottomDialog!=null){
        bottomDialog.dismiss();}
    }

    /**
     * 展示数字键盘
     * @param context 上下文
     * @param onItemSelectListener 监听
     */
    public void showNumberDialog(final Activity context
            , final BottomDialog.onItemSelectListener onItemSelectListener) {
        // Goes through the same path as the dot style; only the style value passed to the keyboard
        // view differs.
        showCustomKeyDialog(context,onItemSelectListener, SecurityCodeKeyboardView.TextStyle.TEXT_NUMBER);
    }

    /**
     * 显示圆点展示
     * @param context 上下文
     * @param onItemSelectListener 监听
     */
    public void showPayDialog(final Activity context
            , final BottomDialog.onItemSelectListener onItemSelectListener) {
        showCustomKeyDialog(context,onItemSelectListener, SecurityCodeKeyboardView.TextStyle.TEXT_DOT);
    }

    /**
     * 显示密码键盘
     * @param context 上下文
     * @param onItemSelectListener 监听
     */
    public Dialog showPayDialogReturnDialog(final Activity context
            , final BottomDialog.onItemSelectListener onItemSelectListener) {
        // Same as showPayDialog, but returns the dialog so the caller can hold or close it
        // directly.
        return showCustomKeyDialog(context,onItemSelectListener, SecurityCodeKeyboardView.TextStyle.TEXT_DOT);
    }


}
