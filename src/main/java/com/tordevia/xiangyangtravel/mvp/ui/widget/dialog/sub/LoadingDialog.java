/*
 * Shows a loading indicator with an optional prompt, using the dialog_style2 theme and a window
 * offset moved from the default position. Prompt text given to the constructor replaces the
 * layout's text only when it is non-empty. A touch outside cancels the dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

public class LoadingDialog extends Dialog {
    private TextView mTvPrompt;
    private String mPromptText;
    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style2);
    }

    public LoadingDialog(Context context, String promptText) {
        super(context, R.style.dialog_style2);
        mPromptText = promptText;
    }

    public LoadingDialog(Context context, int theme) {
        super(context, R.style.dialog_style2);
    }

    /**
     * Unlike the other constructors, this one passes cancelable and the cancel listener to Dialog,
     * with no style resource.
     */
    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_style2);
        setCanceledOnTouchOutside(true);
        //将对话框向上偏移
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window's y offset, in pixels, is shifted by 117 from the position chosen by the
        // window's gravity.
        attributes.y = -117;
        // The modified attributes must be written back with setAttributes for the offset to take
        // effect.
        getWindow().setAttributes(attributes);
        mTvPrompt = findViewById(R.id.tv_loading_dialog_prompt);
        if(!TextUtils.isEmpty(mPromptText)){
            mTvPrompt.setText(mPromptText);
        }
    }

}
