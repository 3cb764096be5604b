/*
 * Builds a pay-result query. Callers fill the channel id, channel number, order id and sign
 * through setters. There are no getters, so the values are read only by whatever serializes the
 * object.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 支付结果查询入参
 */
public class QueryPayResultReq {
    private String channerId;
    private String channerNo;
    private String orderId;
    private String sign;

    public void setChannerId(String channerId) {
        this.channerId = channerId;
    }

    public void setChannerNo(String channerNo) {
        this.channerNo = channerNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
