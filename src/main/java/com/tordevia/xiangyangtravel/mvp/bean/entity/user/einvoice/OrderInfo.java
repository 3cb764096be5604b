/*
 * Describes an order picked for invoicing. The caller sets the id, amount and subject, but this
 * class lets only the id be read back.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

/**
 * 开票选中的订单
 */
public class OrderInfo {
    private String orderId;
    private String amount;
    private String subject;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
