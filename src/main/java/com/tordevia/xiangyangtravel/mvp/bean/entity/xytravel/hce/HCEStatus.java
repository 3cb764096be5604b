/*
 * Holds status values as plain fields, two int amounts and several text identifiers, with getters
 * and setters and no logic; ints read 0 and Strings read null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce;

public class HCEStatus {

    private int opencardFee;
    /**
     * Uses the same banlance spelling as BusQrcodeInfo, and the accessors follow it, so a rename
     * must change the field, getter and setter together.
     */
    private int banlance;
    private String tradeNo;
    /**
     * A String, so status checks compare text rather than numbers.
     */
    private String hceStatus; //开通情况

    private String orderNo;
    private String cardNo;//卡号

    public int getBanlance() {
        return banlance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getHceStatus() {
        return hceStatus;
    }

    public int getOpencardFee() {
        return opencardFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setBanlance(int banlance) {
        this.banlance = banlance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setHceStatus(String hceStatus) {
        this.hceStatus = hceStatus;
    }

    public void setOpencardFee(int opencardFee) {
        this.opencardFee = opencardFee;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
