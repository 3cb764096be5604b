/*
 * Shows an advert-style tip dialog, laid out from dialog_adv_tip, with a content text, an icon and
 * a single submit button. The constructors and setImageResource only store values. onCreate then
 * inflates the layout, and initView copies those values into the views, so setImageResource must
 * be called before the dialog is first shown. Pressing submit dismisses the dialog and then passes
 * confirm=true to the OnCloseListener when one was supplied.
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
 * Description：广告提示框
 */
public class AdvPicDialog extends Dialog implements View.OnClickListener {
    private TextView tvSubmit;
    private TextView tvContent;
    private ImageView ivTitleIcon;
    private OnCloseListener listener;
    private Context mContext;
    private String mTitle;
    private String mContent;
    /**
     * A value of 0 means "no icon"; initView applies only positive ids and otherwise keeps the
     * layout's image.
     */
    private int resourId;

    /**
     * Uses the default theme and sets no content, so the layout's own text stays. The other
     * constructors use R.style.dialog and set no listener, so submit only dismisses.
     */
    public AdvPicDialog(Context context, OnCloseListener onCloseListener) {
        super(context);
        this.mContext = context;
        this.listener = onCloseListener;
    }

    public AdvPicDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
        mContent = content;
    }

    public AdvPicDialog(Context context, String title, String content) {
        super(context, R.style.dialog);
        mContext = context;
        mTitle = title;
        mContent = content;
    }

    private void initView() {
        tvContent = (TextView) findViewById(R.id.tv_adv_content);
        ivTitleIcon = (ImageView) findViewById(R.id.iv_adv_icon);
        tvSubmit = (TextView) findViewById(R.id.submit);
        tvSubmit.setOnClickListener(this);
        // Null or empty content leaves the layout's default text in place.
        if (!TextUtils.isEmpty(mContent)) {
            tvContent.setText(mContent);
        }
        if (resourId > 0) {
            ivTitleIcon.setImageResource(resourId);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                dismiss();
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adv_tip);
        // Outside touches do not close the dialog; the back key still cancels it under the Dialog
        // default.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public AdvPicDialog setImageResource(int resourId) {
        this.resourId = resourId;
        return this;
    }
}
