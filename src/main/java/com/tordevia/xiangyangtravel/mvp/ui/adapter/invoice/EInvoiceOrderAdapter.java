/*
 * Shows orders grouped by month, each group holding a nested OrderItemAdapter whose rows call back
 * into setData here. Selection lives in two structures shared across all groups. maps keeps a
 * checked flag per order id that survives rebinding, while mList holds an OrderInfo for each order
 * currently counted as selected. Every bind brings mList in line with maps, and each checkbox
 * change updates both and reports an add or remove with its amount to OrderListListener, so the
 * owner can keep a running total.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import android.content.Context;
import android.util.Log;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.OrderInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 电子发票订单
 */
public class EInvoiceOrderAdapter extends BaseQuickAdapter<InvoiceConsumeInfo.OrderList, BaseViewHolder> implements OrderItemAdapter.OrderSubHolderListener {
    private Context mContext;
    private List<OrderInfo> mList;
    OrderListListener orderListener;
    /**
     * Keyed by order id; ConcurrentHashMap rejects null keys, so every bound order must have a
     * non-null id.
     */
    private ConcurrentHashMap<String, Boolean> maps;

    public EInvoiceOrderAdapter(Context context, List<InvoiceConsumeInfo.OrderList> markingEntities, OrderListListener orderListListener) {
        super(R.layout.item_invoice_order, markingEntities);
        mContext = context;
        mList = new ArrayList<>();
        orderListener = orderListListener;
        maps = new ConcurrentHashMap<>();
    }

    /**
     * Logs every map entry on each row bind, for tracing selection state.
     */
    private void printValue() {
        for (Map.Entry<String, Boolean> entry : maps.entrySet()) {
            Log.i("invoice", "Map内容" + entry.getKey() + "-" + entry.getValue());
        }
    }

    /**
     * Linear scan that stops at the first order whose id equals orderId; orderId must be non-null
     * because equals is called on it.
     */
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
    protected void convert(BaseViewHolder helper, InvoiceConsumeInfo.OrderList item) {
        helper.setText(R.id.tv_order_month, item.getMonth());

        //订单列表
        RecyclerView orderList = helper.getView(R.id.lv_order);
        OrderItemAdapter itemAdapter = new OrderItemAdapter(mContext, item.getOrderList(), this);
        orderList.setLayoutManager(new LinearLayoutManager(mContext));
        orderList.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
    }


    /**
     * Returns the live map, so changes made through it affect the next bind of each row.
     */
    public ConcurrentHashMap<String, Boolean> getMap() {
        return maps;
    }

    //选中订单列表
    public List<OrderInfo> getOrderList() {
        // Returns the live selection list, not a copy.
        return mList == null ? new ArrayList<OrderInfo>() : mList;
    }

    /**
     * Removes through the iterator so the list is not changed behind the loop. Only the first
     * match is removed, and false means no order had that id.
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

    @Override
    public void setData(BaseViewHolder helper, InvoiceOrderInfo item) {
        CheckBox checkBox = helper.getView(R.id.cb_order);
        // 复用的View可能仍带有上一条订单的监听
        checkBox.setOnCheckedChangeListener(null);
        printValue();
        // An order seen for the first time starts unchecked.
        if (maps.get(item.getOrderId()) == null) {
            maps.put(item.getOrderId(), false);
        }
        //初始化item状态
        if (maps.get(item.getOrderId())) {//订单被选中
            if (!container(mList, item.getOrderId())) {
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setOrderId(item.getOrderId());
                orderInfo.setAmount(item.getAmount());
                orderInfo.setSubject(item.getSubject());
                mList.add(orderInfo);
                orderListener.onDataChange(0, item.getAmount());
            }
            checkBox.setChecked(true);
        } else {
            if (container(mList, item.getOrderId())) {
                remove(mList, item.getOrderId());
                orderListener.onDataChange(-1, item.getAmount());
            }
            checkBox.setChecked(false);
        }
        // User taps use the three-argument callback, which also carries the order id. The
        // container checks keep an order from being added twice or reported as removed when
        // absent. For example, checking order A adds one OrderInfo and calls onDataChange(0,
        // amount, A); unchecking it removes that entry and calls onDataChange(-1, amount, A).
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!container(mList, item.getOrderId())) {
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setOrderId(item.getOrderId());
                    orderInfo.setAmount(item.getAmount());
                    orderInfo.setSubject(item.getSubject());
                    mList.add(orderInfo);
                    orderListener.onDataChange(0, item.getAmount(), item.getOrderId());
                }
                maps.put(item.getOrderId(), true);
                Log.i("invoice", "订单" + item.getOrderId() + "状态修改" + maps.get(item.getOrderId()));

            } else {
                if (container(mList, item.getOrderId())) {
                    remove(mList, item.getOrderId());
                    orderListener.onDataChange(-1, item.getAmount(), item.getOrderId());
                }
                maps.put(item.getOrderId(), false);
                Log.i("invoice", "订单" + item.getOrderId() + "状态修改" + maps.get(item.getOrderId()));

            }
        });

    }


    /**
     * num is 0 when an order joins the selection and -1 when it leaves; amount is the order's
     * amount string as the item gives it.
     */
    public interface OrderListListener {
        void onDataChange(int num, String amount);

        void onDataChange(int num, String amount, String orderId);

    }
}
