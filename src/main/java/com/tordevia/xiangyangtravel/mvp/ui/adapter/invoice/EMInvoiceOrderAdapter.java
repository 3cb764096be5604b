/*
 * Renders a flat list that mixes month header rows (type 2) and order rows (type 1), with a
 * checkbox per order. Each order's checked state is stored on the item itself through setSelected,
 * while mList collects an OrderInfo for every selected order. Checkbox taps update both and report
 * to OrderListListener. selectAll and unSelectAll change both in bulk without calling the
 * listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.OrderInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 电子发票订单适配器
 */
public class EMInvoiceOrderAdapter extends BaseMultiItemQuickAdapter<InvoiceOrderInfo, BaseViewHolder> {
    /**
     * Holds one entry per selected order id; the container checks keep duplicates out.
     */
    private List<OrderInfo> mList;//订单列表
    OrderListListener orderListener;

    public EMInvoiceOrderAdapter(List<InvoiceOrderInfo> data, OrderListListener orderListListener) {
        super(data);
        // Types must match what InvoiceOrderInfo.getItemType() returns: 2 gets the month header
        // layout and 1 the order row layout.
        addItemType(2, R.layout.item_order_month);
        addItemType(1, R.layout.item_order_sublayout);
        mList = new ArrayList<>();//选中订单
        orderListener = orderListListener;
    }

    public boolean container(List<OrderInfo> orderList, String orderId) {
        boolean flag = false;
        for (OrderInfo orderInfo : orderList) {
            if (orderId.equals(orderInfo.getOrderId())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderInfo item) {
        // Any other item type binds nothing.
        switch (item.getItemType()) {
            case 2:
                helper.setText(R.id.tv_order_month, item.getMonth());
                break;
            case 1:
                // Clearing the listener before setChecked keeps a recycled row's old listener from
                // firing for the previous item when the checkbox is restored from
                // item.isSelected().
                helper.setOnCheckedChangeListener(R.id.cb_order,null);
                helper.setChecked(R.id.cb_order,item.isSelected());
                helper.setText(R.id.tv_order_type, item.getSubject())
                        .setText(R.id.tv_order_time, item.getPayEndTime())
                        .setText(R.id.tv_order_amount, item.getAmount() + "元")
                        .setOnCheckedChangeListener(R.id.cb_order, (buttonView, isChecked) -> {
                            // select mirrors isChecked and is written back to the item, so the
                            // checkbox comes back in the same state when this row is rebound after
                            // scrolling.
                            boolean select=false;
                            if (isChecked) {
                                if (!container(mList, item.getOrderId())) {
                                    OrderInfo orderInfo = new OrderInfo();
                                    orderInfo.setOrderId(item.getOrderId());
                                    orderInfo.setAmount(item.getAmount());
                                    orderInfo.setSubject(item.getSubject());
                                    mList.add(orderInfo);
                                    orderListener.onDataChange(0, item.getAmount(), item.getOrderId());
                                }
                                select=true;
                            } else {
                                if (container(mList, item.getOrderId())) {
                                    remove(mList, item.getOrderId());
                                    orderListener.onDataChange(-1, item.getAmount(), item.getOrderId());
                                }
                                select=false;
                            }
                            item.setSelected(select);
                        });
                break;
        }

    }

    //选中订单列表
    public List<OrderInfo> getOrderList() {
        return mList == null ? new ArrayList<>() : mList;
    }

    /**
     * Removes through the iterator and stops at the first matching id; returns false when no entry
     * matched.
     */
    public boolean remove(List<OrderInfo> orderList, String orderId) {
        boolean flag = false;
        Iterator<OrderInfo> iterator = orderList.iterator();
        while (iterator.hasNext()) {
            OrderInfo orderInfo = iterator.next();
            if (orderId.equals(orderInfo.getOrderId())) {
                flag = true;
                iterator.remove();
                break;
            }
        }
        return flag;
    }

    //全选
    public void selectAll() {
        // Marks every item selected, headers included, but adds to mList only items that have a
        // non-empty order id and are not in it yet. Views show the new flags only once rows are
        // rebound, for example after notifyDataSetChanged.
        List<InvoiceOrderInfo> list=getData();
        for (InvoiceOrderInfo item : list) {
            item.setSelected(true);
            if (TextUtils.isEmpty(item.getOrderId())) {
                continue;
            }
            if (!container(mList, item.getOrderId())) {
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setOrderId(item.getOrderId());
                orderInfo.setAmount(item.getAmount());
                orderInfo.setSubject(item.getSubject());
                mList.add(orderInfo);
            }
        }
    }

    //取消全选
    public void unSelectAll() {
        for (InvoiceOrderInfo item : getData()) {
            item.setSelected(false);
        }
        // Empties the selection in one step instead of removing orders one at a time; the listener
        // is not told.
        mList.clear();

    }


    /**
     * Reports 0 with an order's amount when it is checked and -1 when it is unchecked; only the
     * three-argument form is called in this adapter.
     */
    public interface OrderListListener {
        void onDataChange(int num, String amount);

        void onDataChange(int num, String amount, String orderId);

    }
}
