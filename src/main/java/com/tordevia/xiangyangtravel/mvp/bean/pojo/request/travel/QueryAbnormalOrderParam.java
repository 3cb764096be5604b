/*
 * Carries three request strings, cardNum, payType and sign, through plain getters and setters.
 * Nothing is validated or derived, and any field never set stays null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel;

public class QueryAbnormalOrderParam {

    private String cardNum;
    private String payType;
    private String sign;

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
