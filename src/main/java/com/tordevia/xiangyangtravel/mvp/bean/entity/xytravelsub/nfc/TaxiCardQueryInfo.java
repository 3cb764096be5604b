/*
 * Holds the result of a taxi card query: balance, holder name and ID card, the raw and display
 * card numbers, and a deadline date. Instances are Serializable and carry no logic.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc;

import java.io.Serializable;

public class TaxiCardQueryInfo implements Serializable {
    private long balance;
    private String name;
    private String cardNo;
    private String showCardNo;
    private String idCard;
    private String deadlineDate;

    public long getBalance() {
        return balance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getShowCardNo() {
        return showCardNo;
    }

    /**
     * This int overload widens its argument into the long field, so setBalance(100) and
     * setBalance(100L) store the same value, and getBalance always returns a long.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
    }
}
