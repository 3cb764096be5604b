/*
 * Holds the request fields for refunding a custom-bus ticket, which is identified only by its
 * trade number, plus the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交退票入参：车票流水号
 */
public class TicketRefundParam {
    private String tradeNo;
    private String sign;

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
