/*
 * Shows a reservation notice that an outside touch cannot close, with optional title, content and
 * title icon, and a submit button that only dismisses. The constructors store the texts, and
 * setImageResource stores an icon id. onCreate inflates the layout, and initView applies each
 * value only when it is non-empty or positive, otherwise keeping the layout's defaults.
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

public class ReservationDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivTitleIcon;
    private TextView tvSubmit;
    private int resourId;
    private Context mContext;
    private String mTitle;
    private String mContent;

    /**
     * Stores no text or context and calls Dialog without a style resource, so the layout's default
     * title and content show.
     */
    public ReservationDialog(Context context) {
        super(context);
    }
    public ReservationDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mContent = content;
    }

    public ReservationDialog(Context context, String title, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
    }

    private void initView(){

        tvTitle = findViewById(R.id.tv_reservation_title);
        tvContent = findViewById(R.id.tv_reservation_content);
        ivTitleIcon = findViewById(R.id.iv_reservation_icon);
        tvSubmit = findViewById(R.id.submit);
        tvSubmit.setOnClickListener(this);

        if(!TextUtils.isEmpty(mTitle)){
            tvTitle.setText(mTitle);
        }
        if(!TextUtils.isEmpty(mContent)){
            tvContent.setText(mContent);
        }

        // The unset default of 0 leaves the layout's icon in place.
        if(resourId > 0){
            ivTitleIcon.setImageResource(resourId);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reservation_tip);
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit:
                // No callback is made; submit only closes the dialog.
                dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * Read by initView during onCreate, so it must be called before the first show; it returns
     * this for chaining.
     */
    public ReservationDialog setImageResource(int resourId){
        this.resourId = resourId;
        return this;
    }
}
