/*
 * Shows a notice dialog with a single submit button and optional content text given to the
 * constructor. onCreate inflates the layout with outside touches disabled, and initView sets the
 * content only when it is non-empty, keeping the layout's text otherwise. Submit dismisses the
 * dialog and then reports true to the listener, if one was given.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

public class LeasePicDialog extends Dialog implements View.OnClickListener {

    private TextView tvContent;
    private TextView tvSubmit;
    private int resourId;
    private Context mContext;
    private String mTitle;
    private String mContent;
    /**
     * Set only by the listener constructor; it stays null for the other two, and onClick checks
     * for that.
     */
    private OnCloseListener listener;
    public LeasePicDialog(Context context, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }


    public LeasePicDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mContent = content;
    }

    public LeasePicDialog(Context context, String title, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
    }

    private void initView(){

        tvContent = findViewById(R.id.tv_lease_content);
        tvSubmit = findViewById(R.id.submit);
        tvSubmit.setOnClickListener(this);

        // Null or empty content leaves the text defined in the layout.
        if(!TextUtils.isEmpty(mContent)){
            tvContent.setText(mContent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lease_tip);
        // With outside touches off, the submit button is the only tap that closes the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit:
                // Dismiss runs before the callback, so the listener is called on a dialog that is
                // already closing.
                dismiss();
                if(listener != null){
                    listener.onClick(this, true);
                }
                break;
            default:
                break;
        }
    }
    public LeasePicDialog setImageResource(int resourId){
        this.resourId = resourId;
        return this;
    }
}
