/*
 * Binds one order's subject, payment end time and amount with a 元 suffix into
 * item_order_sublayout. It then hands the holder and item to OrderSubHolderListener so the
 * listener can bind the checkbox and selection. EInvoiceOrderAdapter creates it with itself as the
 * listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<InvoiceOrderInfo, BaseViewHolder> {
    LayoutInflater layoutInflater;
    private Context mContext;
    private List<InvoiceOrderInfo> mList;
    private OrderSubHolderListener mListener;


    public OrderItemAdapter(Context context, List<InvoiceOrderInfo> markingEntities, OrderSubHolderListener orderSubHolderListener) {
        super(R.layout.item_order_sublayout, markingEntities);
        mContext = context;
        mList = markingEntities;
        layoutInflater = LayoutInflater.from(mContext);
        mListener=orderSubHolderListener;
    }



    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderInfo item) {
        helper.setText(R.id.tv_order_type, item.getSubject())
                .setText(R.id.tv_order_time, item.getPayEndTime())
                .setText(R.id.tv_order_amount, item.getAmount() + "元");
                // Called after the text is set on every bind, including rebinds of recycled rows;
                // the listener must not be null.
                mListener.setData(helper,item);
    }


    public interface OrderSubHolderListener {

        void setData(BaseViewHolder helper,InvoiceOrderInfo item);
    }
}
