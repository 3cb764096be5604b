/*
 * Holds the query result for a tourism year card, all as Strings: holder and card identity,
 * status, validity dates, amounts, renewal and extension state, and an order id. It is
 * Serializable, has plain accessors, and adds a toString for reading an instance in logs.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc;

import java.io.Serializable;

public class TourismYearCardQueryInfo implements Serializable {
    private String amount;
    private String cardName;
    private String cardNumber;
    private String cardStatus;
    private String endDate;
    private String idCard;
    private String identification;
    private String isExtension;
    /**
     * Defaults to "3" when no value is given, as the inline note says; a setMonth call replaces
     * it, and setMonth(null) leaves it null rather than restoring "3".
     */
    private String month="3";//没有固定为3
    private String startDate;
    private String uid;
    /**
     * Amounts, like amount and safeAmount, are Strings, so no arithmetic or format check happens
     * here.
     */
    private String safeAmount;
    private String renewStatus;
    private String orderId;

    public String getAmount() {
        return amount;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdentification() {
        return identification;
    }

    public String getIsExtension() {
        return isExtension;
    }

    public String getMonth() {
        return month;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRenewStatus() {
        return renewStatus;
    }

    public String getSafeAmount() {
        return safeAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUid() {
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIsExtension(String isExtension) {
        this.isExtension = isExtension;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRenewStatus(String renewStatus) {
        this.renewStatus = renewStatus;
    }

    public void setSafeAmount(String safeAmount) {
        this.safeAmount = safeAmount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints only nine of the fourteen fields and leaves out isExtension, month, safeAmount,
     * renewStatus and orderId. A null field prints as the text null inside quotes, e.g.
     * amount='null', because string concatenation turns null into "null".
     */
    @Override
    public String toString() {
        return "TourismYearCardQueryInfo{" +
                "amount='" + amount + '\'' +
                ", cardName='" + cardName + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", endDate='" + endDate + '\'' +
                ", idCard='" + idCard + '\'' +
                ", identification='" + identification + '\'' +
                ", startDate='" + startDate + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
