/*
 * Mutable holder for a tourism extension request: a card number, a uid, a sign and three fileInfo
 * strings numbered 15 to 17, each with a getter and setter. The class copies nothing between
 * fields and checks no value.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc;

public class TourismExtensionParam {
    private String cardNumber;
    /**
     * The three fileInfo fields are stored as opaque strings with no encoding or length check, so
     * callers must hand over text already in the form the receiver reads.
     */
    private String fileInfo15;
    private String fileInfo16;
    private String fileInfo17;
    private String sign;
    private String uid;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getFileInfo15() {
        return fileInfo15;
    }

    public String getFileInfo16() {
        return fileInfo16;
    }

    public String getFileInfo17() {
        return fileInfo17;
    }

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setFileInfo15(String fileInfo15) {
        this.fileInfo15 = fileInfo15;
    }

    public void setFileInfo16(String fileInfo16) {
        this.fileInfo16 = fileInfo16;
    }

    public void setFileInfo17(String fileInfo17) {
        this.fileInfo17 = fileInfo17;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
