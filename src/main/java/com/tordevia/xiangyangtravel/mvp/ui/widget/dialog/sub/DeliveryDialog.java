/*
 * Shows a parcel's receiver text and its list of trace entries in a dialog. The constructor copies
 * both from a PostTracesInfo. onCreate inflates the layout, and initView then fills the address
 * view and attaches a DeliveryTraceAdapter over the traces. The close icon or a touch outside
 * dismisses it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard.DeliveryTraceAdapter;

import java.util.List;

public class DeliveryDialog extends Dialog implements View.OnClickListener {
    private ImageView ivClose;
    private ListView mListView;
    private TextView tvAddress;
    private Context mContext;
    /**
     * Read from info once, in the constructor; initView uses this stored value and does not read
     * info again.
     */
    String addressValue;
    List<PostTracesInfo.TraceInfo> mList;
    public DeliveryDialog(Context context, PostTracesInfo info) {
        super(context, R.style.dialog);
        mContext = context;
        mList = info.getTracesInfoList();
        addressValue = info.getReceiverInfo();
    }

    /**
     * Must run after setContentView in onCreate, since the views are looked up in the inflated
     * layout.
     */
    private void initView(){
        ivClose = findViewById(R.id.iv_mail_close);
        ivClose.setOnClickListener(this);
        tvAddress = findViewById(R.id.tv_address);
        tvAddress.setText(addressValue);
        mListView = findViewById(R.id.lv_delivery_trace);
        mListView.setAdapter(new DeliveryTraceAdapter(mContext,mList));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery);
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled; clicks from any other id are ignored.
        switch (v.getId()){
            case R.id.iv_mail_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
