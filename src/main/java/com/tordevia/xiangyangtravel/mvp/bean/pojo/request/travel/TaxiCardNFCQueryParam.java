/*
 * Bundles cardNo, sign and uid in a mutable bean. Each setter stores its argument unchanged, so
 * null or empty values pass through exactly as given.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel;

public class TaxiCardNFCQueryParam {
    private String cardNo;
    private String sign;
    private String uid;

    public String getCardNo() {
        return cardNo;
    }

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
