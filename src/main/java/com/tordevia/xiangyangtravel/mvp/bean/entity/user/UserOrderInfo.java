/*
 * Represents an order row for a multi-type list. It holds per-order fields (amount, id, status,
 * type text, icon URL and time) plus a date with expense and income totals kept as whole
 * hundredths. getItemType feeds the adapter's view-type choice, and isShowFilter is a plain
 * boolean the caller sets. The two total getters format the stored integers as two-decimal
 * strings, and every other getter returns the stored value as is.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.DecimalFormat;

public class UserOrderInfo implements MultiItemEntity {

    /**
     * Kept as a string and returned unformatted, unlike the two integer totals below.
     */
    private String amount;
    private String orderId;
    private String orderStatusMsg;
    private String orderTypeIconUrl;
    private String orderTypeMsg;
    private String orderTime;

    private String orderDate;
    private int expendTotalAmount;
    private int incomeTotalAmount;


    /**
     * Defaults to 0; set it before the adapter binds the row if another view type is wanted.
     */
    private int itemType = 0;
    private boolean isShowFilter = false;

    public String getAmount() {
        return amount;
    }

    /**
     * Divides the hundredths by 100.0 and formats to two decimals in the default locale. For
     * example, 2599 gives "25.99", and 99 takes the "0.00" branch to give "0.99" instead of ".99".
     */
    public String getExpendTotalAmount() {

        DecimalFormat moneyFormat;
        if (expendTotalAmount >= 100) {
            moneyFormat = new DecimalFormat("#.00");
        } else {
            moneyFormat = new DecimalFormat("0.00");
        }
        return moneyFormat.format(expendTotalAmount/100.0);
    }

    /**
     * Follows the same rule as getExpendTotalAmount: 100 gives "1.00" and 0 gives "0.00".
     */
    public String getIncomeTotalAmount() {
        DecimalFormat moneyFormat;
        if (incomeTotalAmount >= 100) {
            moneyFormat = new DecimalFormat("#.00");
        } else {
            moneyFormat = new DecimalFormat("0.00");
        }
        return moneyFormat.format(incomeTotalAmount/100.0);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatusMsg() {
        return orderStatusMsg;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderTypeIconUrl() {
        return orderTypeIconUrl;
    }

    public String getOrderTypeMsg() {
        return orderTypeMsg;
    }

    public boolean isShowFilter() {
        return isShowFilter;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExpendTotalAmount(int expendTotalAmount) {
        this.expendTotalAmount = expendTotalAmount;
    }

    public void setIncomeTotalAmount(int incomeTotalAmount) {
        this.incomeTotalAmount = incomeTotalAmount;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatusMsg(String orderStatusMsg) {
        this.orderStatusMsg = orderStatusMsg;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTypeIconUrl(String orderTypeIconUrl) {
        this.orderTypeIconUrl = orderTypeIconUrl;
    }

    public void setOrderTypeMsg(String orderTypeMsg) {
        this.orderTypeMsg = orderTypeMsg;
    }

    public void setShowFilter(boolean showFilter) {
        isShowFilter = showFilter;
    }
}
