/*
 * Shows the coupons from a CouponShowInfo in a dialog, with a background image chosen by how many
 * coupons there are. The constructor stores the coupon list and an optional close listener.
 * onCreate inflates the layout, and then initView binds the views, picks the background and
 * attaches a CouponShowAdapter over the list. Tapping the receive button reports true to the
 * listener and dismisses the dialog; the close icon or a touch outside only dismisses it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponShowInfo;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.coupon.CouponShowAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.List;

public class CouponShowDialog extends Dialog implements View.OnClickListener{

    private ImageView ivClose;
    private Button btnReceive;
    private ListView mListView;
    private LinearLayout llBg;
    /**
     * Taken from showInfo.getCouponSetList() at construction. initView reads it twice: once for
     * its size, to pick the background, and once as the adapter's data.
     */
    private List<CouponEntity> mList;
    private Context mContext;
    private OnCloseListener listener;
    public CouponShowDialog(Context context, CouponShowInfo showInfo, OnCloseListener listener){
        super(context, R.style.dialog);
        mContext = context;
        mList = showInfo.getCouponSetList();
        this.listener = listener;
    }
    /**
     * Runs from onCreate after setContentView, because findViewById only finds these views once
     * the layout is inflated.
     */
    private void initView(){
        llBg = findViewById(R.id.layout_coupon_show);
        // Sizes 1, 2 and 3 each select a matching background. Any other size falls to default and
        // keeps the layout's own background: for example, four coupons leave llBg unchanged.
        switch (mList.size()){
            case 1:
                llBg.setBackgroundResource(R.mipmap.pic_sale_bg_one);
                break;
            case 2:
                llBg.setBackgroundResource(R.mipmap.pic_sale_bg_two);
                break;
            case 3:
                llBg.setBackgroundResource(R.mipmap.pic_sale_bg_three);
                break;
            default:
                break;
        }
        ivClose = findViewById(R.id.iv_coupon_close);
        ivClose.setOnClickListener(this);
        btnReceive = findViewById(R.id.btn_receive);
        btnReceive.setOnClickListener(this);
        mListView = findViewById(R.id.lv_coupon);
        mListView.setAdapter(new CouponShowAdapter(mContext,mList));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_show);
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The listener runs while the dialog is still showing, because dismiss() comes after
            // it through the fall-through into the next case.
            case R.id.btn_receive:
                if(listener != null){
                    listener.onClick(this, true);
                }
                // 领取后同样关闭对话框
            case R.id.iv_coupon_close:
                dismiss();
                break;
        }
    }
}
