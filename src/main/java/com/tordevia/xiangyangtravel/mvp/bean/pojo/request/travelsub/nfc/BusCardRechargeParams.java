/*
 * Mutable holder for a bus-card recharge request: card identifiers, order and payment ids, a task
 * index, a sign and a list of ApduBean entries, each with a getter and setter. The fields are
 * independent of one another, so callers must fill every field the receiving side reads.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc;

import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;

import java.util.List;

public class BusCardRechargeParams {

    /**
     * UID and uid are two distinct fields with separate accessors (getUID/setUID and
     * getUid/setUid); setting one leaves the other null.
     */
    private String UID;
    /**
     * cardNum and cardNumber are also stored apart and never copied into each other.
     */
    private String cardNum;
    private String cardNumber;
    private String cardType;
    private String orderId;
    private String payId;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getRapduList.
     */
    private List<ApduBean> rapduList;
    private String sign;
    /**
     * Primitive int, so it reads 0 until setTaskIndex is called.
     */
    private int taskIndex;
    private String tradeNo;
    private String uid;

    public String getCardNum() {
        return cardNum;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayId() {
        return payId;
    }

    public List<ApduBean> getRapduList() {
        return rapduList;
    }

    public String getSign() {
        return sign;
    }

    public int getTaskIndex() {
        return taskIndex;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getUID() {
        return UID;
    }

    public String getUid() {
        return uid;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setRapduList(List<ApduBean> rapduList) {
        this.rapduList = rapduList;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
