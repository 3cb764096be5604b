/*
 * Pairs an application order id with a step index and a sign, using the same field names as
 * BidCardParam. applyStepIndexReq is an int that reads 0 until it is set, and nothing here links
 * it to applyOrderId.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard;

public class BidUserInfoParam {

    private String applyOrderId;
    private int applyStepIndexReq;
    private String sign;

    public String getApplyOrderId() {
        return applyOrderId;
    }

    public int getApplyStepIndexReq() {
        return applyStepIndexReq;
    }

    public String getSign() {
        return sign;
    }

    public void setApplyOrderId(String applyOrderId) {
        this.applyOrderId = applyOrderId;
    }

    public void setApplyStepIndexReq(int applyStepIndexReq) {
        this.applyStepIndexReq = applyStepIndexReq;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
