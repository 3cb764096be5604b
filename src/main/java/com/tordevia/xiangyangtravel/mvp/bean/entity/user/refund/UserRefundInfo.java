/*
 * Holds a refund summary as a Serializable value object whose getters and setters only read and
 * write fields, so every field, the prompt text included, goes through default Java serialization.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.refund;

import java.io.Serializable;

public class UserRefundInfo implements Serializable {

    private int refundCount; //可退款单数
    /**
     * This is a single String, not a list type, so any splitting into several ids has to happen
     * outside this class.
     */
    private String orderIdList; //可退订单ID列表
    private int refundAmount; //可退款总额
    private String promptInfo;
    /**
     * Stored as an int, so callers compare numeric codes; it reads 0 until set.
     */
    private int isRetire;


    public int getIsRetire() {
        return isRetire;
    }

    public String getOrderIdList() {
        return orderIdList;
    }

    public String getPromptInfo() {
        return promptInfo;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public void setIsRetire(int isRetire) {
        this.isRetire = isRetire;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setPromptInfo(String promptInfo) {
        this.promptInfo = promptInfo;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }
}
