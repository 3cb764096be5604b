/*
 * Binds one invoice detail per row of item_record_sublayout: content, apply time, category label,
 * amount with a 元 suffix, and status. Taps on rl_sub_record go to the child-click listener, which
 * OpenRecordAdapter sets to forward the tapped detail.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;

import java.util.List;

public class RecordItemAdapter extends BaseQuickAdapter<InvoiceRecordInfo.InvoiceRecordDetailVO , BaseViewHolder> {
    LayoutInflater layoutInflater;
    private Context mContext;
    private List<InvoiceRecordInfo.InvoiceRecordDetailVO> mList;


    public RecordItemAdapter(Context context, List<InvoiceRecordInfo.InvoiceRecordDetailVO> markingEntities) {
        super(R.layout.item_record_sublayout, markingEntities);
        mContext = context;
        mList = markingEntities;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordInfo.InvoiceRecordDetailVO item) {
        helper.setText(R.id.tv_record_name, item.getInvoiceContent())
                .setText(R.id.tv_record_time, item.getApplyTime())
                .setText(R.id.tv_record_type,item.getInvoiceCategory() == 0 ? "电子发票" : "纸质发票")
                .setText(R.id.tv_record_amount, item.getInvoiceAmount() + "元")
                .setText(R.id.tv_record_status,item.getStatus());
        helper.addOnClickListener(R.id.rl_sub_record);
    }

}
