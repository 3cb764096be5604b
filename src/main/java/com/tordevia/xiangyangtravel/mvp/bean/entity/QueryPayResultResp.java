/*
 * Holds the order id and integer pay status returned by a pay-result query; being Serializable, it
 * can be handed on whole.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

import java.io.Serializable;

/**
 * 支付结果
 */
public class QueryPayResultResp implements Serializable {
    private String orderId;
    /**
     * 1=支付成功
     */
    private int payStatus;

    public String getOrderId() {
        return orderId;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
