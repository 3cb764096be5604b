/*
 * Describes a care card: number, holder name, ID number, status, end date, renewal status, an int
 * safe amount, an order id, and a real-name token and ticket id. It is Serializable, so the whole
 * card can be passed on, and every field is read-only.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile;

import java.io.Serializable;

/**
 * 爱心卡信息
 */
public class SenileCardInfo implements Serializable {
    private String cardNumber;
    private String cardName;
    private String idCard;
    /**
     * The card status and renewal status are strings, so compare them as text.
     */
    private String cardStatus;
    private String endDate;
    private String renewStatus;
    private int safeAmount;
    private String orderId;
    private String realNameToken;
    private String realNameTicketId;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRenewStatus() {
        return renewStatus;
    }

    public int getSafeAmount() {
        return safeAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRealNameToken() {
        return realNameToken;
    }

    public String getRealNameTicketId() {
        return realNameTicketId;
    }
}
