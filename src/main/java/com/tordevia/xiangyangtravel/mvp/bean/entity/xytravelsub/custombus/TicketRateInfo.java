/*
 * Holds a custom-bus refund quote: ticket amount, service charge and final refund as long amounts,
 * with the refund rate as a string. The values come in as delivered, and this class does no
 * arithmetic on them.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 定制公交退票费用
 */
public class TicketRateInfo {
    private long ticketAmount;
    private long refundServiceChargeAmount;
    private long finalRefundAmount;
    private String refundRate;

    public long getTicketAmount() {
        return ticketAmount;
    }

    public long getRefundServiceChargeAmount() {
        return refundServiceChargeAmount;
    }

    public long getFinalRefundAmount() {
        return finalRefundAmount;
    }

    public String getRefundRate() {
        return refundRate;
    }
}
