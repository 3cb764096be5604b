/*
 * Displays a store pickup code for an order: the user's phone number, the extraction code as text
 * and, when the order carries encoded code data, a 400 by 400 QR image built from that data.
 * initView fills in all of this once, after onCreate sets the dialog_store_pick layout. The close
 * icon dismisses the dialog and then tells the listener false.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellebex.baselibrary.zxing.encode.QrCodeEncoder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.OrderDetailInfo;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * 自定义提示框
 */
public class StorePickUpDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;

    private OrderDetailInfo detailInfo;
    private ImageView ivClose;
    private Button btnReceive;

    /**
     * detailInfo is read during onCreate, so it must be non-null by the time the dialog is first
     * shown.
     */
    public StorePickUpDialog(Context context, OrderDetailInfo detailInfo, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.detailInfo = detailInfo;
    }

    private void initView() {
        ivClose = (ImageView) findViewById(R.id.iv_coupon_close);
        ivClose.setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_user_phone)).setText("手机号码："+detailInfo.getUserPhone());
        ((TextView)findViewById(R.id.tv_store_code)).setText("提货码："+detailInfo.getExtractCode());
        // For a null or empty string no QR bitmap is created, and the image view keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(detailInfo.getExtractCodeJSON())){
            Bitmap img = QrCodeEncoder.createQrCode(detailInfo.getExtractCodeJSON(), 400, 400, null);
            ((ImageView)findViewById(R.id.iv_store_code)).setImageBitmap(img);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_coupon_close:
                // Dismisses first and then calls the listener without a null check, so this
                // constructor must receive a non-null listener.
                dismiss();
                listener.onClick(this,false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_store_pick);
        setCanceledOnTouchOutside(true);
        initView();
    }


}
