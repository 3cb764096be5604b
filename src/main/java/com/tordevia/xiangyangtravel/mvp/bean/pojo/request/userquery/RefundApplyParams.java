/*
 * Mutable holder for a refund request: order ids, refund amount, trading password and sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class RefundApplyParams {

    /**
     * Held as one String; the class does no splitting, so how several ids are joined is up to the
     * caller.
     */
    private String orderIdList;
    /**
     * An int, 0 until set; no unit or bound is kept here.
     */
    private int refundAmount;
    private String sign;
    private String tradingPassword;

    public String getOrderIdList() {
        return orderIdList;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public String getSign() {
        return sign;
    }

    public String getTradingPassword() {
        return tradingPassword;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }
}
