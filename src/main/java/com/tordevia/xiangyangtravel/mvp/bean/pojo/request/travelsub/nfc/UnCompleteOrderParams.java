/*
 * Mutable holder for a card number, a pay type and a sign. It can be filled either through the
 * empty constructor plus setters or through the two-argument constructor.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc;

public class UnCompleteOrderParams {

    private String sign;
    private String cardNum;
    private String payType;

    public UnCompleteOrderParams() {}

    /**
     * Sets only cardNum and payType; sign stays null until setSign is called.
     */
    public UnCompleteOrderParams(String cardNum, String payType) {
        this.cardNum = cardNum;
        this.payType = payType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getPayType() {
        return payType;
    }

    public String getSign() {
        return sign;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
