/*
 * Shows invoice records grouped by apply month, each with a nested RecordItemAdapter that lists
 * that month's invoice details. Taps on a whole record row go to this adapter's child-click
 * listener. Taps on a detail row are passed, with the detail object, to RecordSubHolderListener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;

import java.util.List;

public class OpenRecordAdapter extends BaseQuickAdapter<InvoiceRecordInfo, BaseViewHolder> {
    private Context mContext;
     RecordSubHolderListener  mListener;

    public OpenRecordAdapter(Context context, List<InvoiceRecordInfo> markingEntities, RecordSubHolderListener recordSubHolderListener) {
        super(R.layout.item_invoice_record, markingEntities);
        mContext = context;
        mListener=recordSubHolderListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordInfo item) {
        helper.setText(R.id.tv_record_month,item.getApplyMonth());
        //明细
        RecyclerView orderList = helper.getView(R.id.lv_record);
        // A new nested adapter is created on each bind, so its click listener is also set again
        // here each time.
        RecordItemAdapter itemAdapter = new RecordItemAdapter(mContext, item.getInvoiceList());
        orderList.setLayoutManager(new LinearLayoutManager(mContext));
        orderList.setAdapter(itemAdapter);
        helper.getAdapterPosition();
        helper.addOnClickListener(R.id.item_invoice_record);
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is the index in the nested list, which is the same list given to
            // RecordItemAdapter, so it picks the tapped detail; the listener must be non-null.
            mListener.setData(item.getInvoiceList().get(position));
        });
    }


    /**
     * Receives the detail record a user tapped inside a month group.
     */
    public interface RecordSubHolderListener {

        void setData(InvoiceRecordInfo.InvoiceRecordDetailVO item);
    }
}
