/*
 * Holds the details of a student card and the order tied to it: the holder's name, sex and birth
 * date, the card number and uid, the make date, an order id and a success message. It is
 * Serializable and every field is a String or int, so Java serialization can pass an instance
 * whole.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc;

import java.io.Serializable;

/**
 * 描述：学生卡实体类
 */
public class NFCStudentInfo implements Serializable {
    /**
     * Dates here, like makeDate, are stored as Strings with no format check or parsing.
     */
    private String birthDate;
    private String cardName;
    private String cardNo;
    private String cardSex;
    /**
     * Kept as an int, not a boolean; the class gives no meaning to any value and starts it at 0,
     * so callers decide what each number means.
     */
    private int isReChargeOrder;
    private String makeDate;
    private String orderId;
    private String successMsg;
    private String uid;

    public String getBirthDate() {
        return birthDate;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardSex() {
        return cardSex;
    }

    public int getIsReChargeOrder() {
        return isReChargeOrder;
    }

    public String getMakeDate() {
        return makeDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public String getUid() {
        return uid;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardSex(String cardSex) {
        this.cardSex = cardSex;
    }

    public void setIsReChargeOrder(int isReChargeOrder) {
        this.isReChargeOrder = isReChargeOrder;
    }

    public void setMakeDate(String makeDate) {
        this.makeDate = makeDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
