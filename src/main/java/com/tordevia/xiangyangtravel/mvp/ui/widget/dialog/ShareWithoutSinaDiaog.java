/*
 * Builds and shows a share sheet anchored to the bottom of the screen, inflated from
 * dialog_bottom_share_way, with the Weibo row hidden. A caller constructs it and calls builder(),
 * which creates the Dialog, sizes it, shows it and registers this object as the click listener for
 * every row. show() can later redisplay that same Dialog. A tap on any row closes the sheet
 * through cancle(), which first notifies the optional OnCloseListener. It then forwards to the
 * matching ShareClickListener callback when one is set. builder() must run before cancle() or
 * show(), because both use the Dialog it creates.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

/**
 * Description：底部分享弹出框（隐藏新浪微博）
 */
public class ShareWithoutSinaDiaog implements View.OnClickListener {
    private Context context;
    /**
     * Stays null until builder() runs; cancle() and show() depend on it.
     */
    private Dialog alertDialog;

    private LinearLayout ll_share_wechat, ll_share_pyq, ll_share_qq, ll_share_qzone, ll_weibo;
    private TextView rl_menu_cancle;
    OnCloseListener mListener;
    public ShareClickListener shareClickListener;

    public ShareWithoutSinaDiaog(Context context) {
        this.context = context;
    }

    public ShareWithoutSinaDiaog(Context context, OnCloseListener onCloseListener) {
        this.context = context;
        this.mListener = onCloseListener;
    }

    /**
     * Converts dp to pixels with the screen density and truncates the fraction, e.g. 16 dp at
     * density 2.75 gives 44.0, so 44 px.
     */
    private int dp2px(Context mContext, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, mContext.getResources().getDisplayMetrics());
    }

    public ShareWithoutSinaDiaog builder() {
        // 获取Dialog布局
        alertDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_share_way, null);
        //铺满外面一圈
        alertDialog.setContentView(view);
        // The cast relies on setContentView having attached the root to the window, which gives it
        // margin-capable layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width is the screen width less 16 dp, e.g. 1080 − 48 = 1032 px at density 3. The 8 dp
        // bottom margin keeps the sheet off the screen edge.
        params.width = displayMetrics.widthPixels - dp2px(context, 16f);
        params.bottomMargin = dp2px(context, 8f);
        view.setLayoutParams(params);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Shows the dialog before the rows are looked up, so it is already visible when builder()
        // returns.
        alertDialog.show();
        rl_menu_cancle = (TextView) view.findViewById(R.id.tv_user_cancle);
        ll_share_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        ll_share_pyq = (LinearLayout) view.findViewById(R.id.ll_wechat_moments);
        ll_share_qq = (LinearLayout) view.findViewById(R.id.ll_qq);
        ll_share_qzone = (LinearLayout) view.findViewById(R.id.ll_qqzone);
        ll_weibo = (LinearLayout) view.findViewById(R.id.ll_weibo);
        // Removes the Weibo row from the layout. Its click listener is still attached below, but
        // it cannot be tapped while it is GONE.
        ll_weibo.setVisibility(View.GONE);
        rl_menu_cancle.setOnClickListener(this);
        ll_share_wechat.setOnClickListener(this);
        ll_share_pyq.setOnClickListener(this);
        ll_share_qq.setOnClickListener(this);
        ll_share_qzone.setOnClickListener(this);
        ll_weibo.setOnClickListener(this);
        return this;
    }

    /**
     * Reports confirm=true to the close listener before dismissing, so the listener sees the
     * dialog while it is still showing.
     */
    public void cancle() {
        if (mListener != null) {
            mListener.onClick(alertDialog, true);
        }
        alertDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each share branch closes the sheet before it invokes the share callback. Ids not listed
        // fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_user_cancle:
                cancle();
                break;
            case R.id.ll_wechat:
                cancle();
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
        }
    }

    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * Redisplays the Dialog created by builder(), keeping its views and listeners, so builder()
     * must have been called first.
     */
    public void show() {
        alertDialog.show();
    }

    /**
     * Share target callbacks take no arguments, so the implementer must already hold the content
     * to share.
     */
    public interface ShareClickListener {
        /**
         * 分享到微信
         */
        void shareWechat();

        /**
         * 分享到微信朋友圈
         */
        void sharePyq();

        /**
         * 分享到QQ
         */
        void shareQQ();

        /**
         * 分享到QQ空间
         */
        void shareQzone();

        void shareWeiBo();
    }
}
