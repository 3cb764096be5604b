/*
 * Represents one order row that can be picked for invoicing, with its id, subject, payment time
 * and month, payment type, amount and a selection flag. It implements MultiItemEntity, so a
 * multi-type list adapter calls getItemType to choose the row's view type.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InvoiceOrderInfo implements MultiItemEntity {
    private boolean isSelected;
    private String orderId;
    private String subject;
    private String payEndTime;
    private String payEndMonth;
    private int payType;
    /**
     * Starts at 1, and both getItemType and getType return it, so setType also changes which view
     * type the adapter uses for this item.
     */
    private int type = 1;

    private String month;
    /**
     * Starts as "0" instead of null, so an item whose amount was never set still reads as numeric
     * text.
     */
    private String amount = "0";

    @Override
    public int getItemType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayEndMonth() {
        return payEndMonth;
    }

    public void setPayEndMonth(String payEndMonth) {
        this.payEndMonth = payEndMonth;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
