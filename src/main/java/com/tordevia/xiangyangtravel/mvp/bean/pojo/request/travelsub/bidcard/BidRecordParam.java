/*
 * Carries an application order id, an integer operateType and a sign. operateType reads 0 until it
 * is set, and it is stored without any check on which values are meaningful.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard;

public class BidRecordParam {

    private String applyOrderId;
    private int operateType;
    private String sign;

    public String getApplyOrderId() {
        return applyOrderId;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getSign() {
        return sign;
    }

    public void setApplyOrderId(String applyOrderId) {
        this.applyOrderId = applyOrderId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
