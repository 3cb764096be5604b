/*
 * Bottom share sheet with a cancel button and five share targets. builder() must be called first:
 * it creates, sizes and shows the Dialog and sends every button to onClick, and show() only shows
 * that same Dialog again. Every tap closes the sheet through cancle(), which reports to the
 * optional OnCloseListener. A share tap then calls the matching ShareClickListener method, if one
 * is set.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

public class ShareDiaog implements View.OnClickListener {
    private Context context;
    private Dialog alertDialog;
    private TextView rl_menu_cancle;
    private LinearLayout ll_share_wechat, ll_share_pyq, ll_share_qq, ll_share_qzone, ll_weibo;
    /**
     * Optional: with the one-argument constructor it stays null, and cancle() skips the callback.
     */
    OnCloseListener mListener;


    public ShareDiaog(Context context) {
        this.context = context;
    }

    public ShareDiaog(Context context, OnCloseListener mListener) {
        this.context = context;
        this.mListener = mListener;
    }

    /**
     * Converts dp to pixels using the screen density; for example, 16dp at density 3.0 gives 48px.
     */
    private int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public ShareDiaog builder() {
        alertDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_share_way, null);
        alertDialog.setContentView(view);
        // Relies on setContentView having given the view MarginLayoutParams. The width becomes the
        // screen width minus 16dp, for example 1080 − 48 = 1032px at density 3.0, with an 8dp gap
        // below.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16);
        lp.bottomMargin = dp2px(context, 8f);
        view.setLayoutParams(lp);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // The sheet is already visible before its views are looked up and their click listeners
        // attached.
        alertDialog.show();
        rl_menu_cancle = (TextView) view.findViewById(R.id.tv_user_cancle);
        ll_share_wechat = view.findViewById(R.id.ll_wechat);
        ll_share_pyq = view.findViewById(R.id.ll_wechat_moments);
        ll_share_qq = view.findViewById(R.id.ll_qq);
        ll_share_qzone = view.findViewById(R.id.ll_qqzone);
        ll_weibo = view.findViewById(R.id.ll_weibo);
        rl_menu_cancle.setOnClickListener(this);
        ll_share_wechat.setOnClickListener(this);
        ll_share_pyq.setOnClickListener(this);
        ll_share_qq.setOnClickListener(this);
        ll_share_qzone.setOnClickListener(this);
        ll_weibo.setOnClickListener(this);
        return this;
    }

    /**
     * Reports confirm=true for every close, the cancel button included, and then dismisses, so
     * this flag does not tell a cancel from a share.
     */
    public void cancle() {
        if (mListener != null) {
            mListener.onClick(alertDialog,true);
        }
        alertDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_cancle:
                cancle();
                break;
            case R.id.ll_wechat:
                cancle();
                // Checked at click time, so the share listener may be set after builder().
                if (shareClickListener != null) {
                    shareClickListener.shareWechat();
                }
                break;
            case R.id.ll_wechat_moments:
                cancle();
                if (shareClickListener != null) {
                    shareClickListener.sharePyq();
                }
                break;
            case R.id.ll_qq:
                cancle();
                if (shareClickListener != null) {
                    shareClickListener.shareQQ();
                }
                break;
            case R.id.ll_qqzone:
                cancle();
                if (shareClickListener != null) {
                    shareClickListener.shareQzone();
                }
                break;
            case R.id.ll_weibo:
                cancle();
                if (shareClickListener != null) {
                    shareClickListener.shareWeiBo();
                }
                break;
            default:
                break;
        }
    }

    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * Needs builder() to have run first, since alertDialog is only created there.
     */
    public void show() {
        alertDialog.show();
    }

    public ShareClickListener shareClickListener;

    public interface ShareClickListener {
        void shareWechat();

        void sharePyq();

        void shareQQ();

        void shareQzone();

        void shareWeiBo();
    }
}
