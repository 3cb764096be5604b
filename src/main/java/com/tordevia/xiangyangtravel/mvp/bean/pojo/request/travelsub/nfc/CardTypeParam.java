/*
 * Mutable holder pairing an int card type with a sign string, read and written through plain
 * getters and setters.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc;

public class CardTypeParam {

    /**
     * Reads 0 until setCardType is called.
     */
    private int cardType;
    private String sign;

    public int getCardType() {
        return cardType;
    }

    public String getSign() {
        return sign;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
