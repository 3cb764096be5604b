/*
 * Groups five request strings in a mutable bean with one getter and one setter each, and no
 * validation, defaults or links between fields. Unlike NFCQueryParam it has fileInfo15 and
 * fileInfo17 but nothing matching file16, and it does not implement Serializable.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel;

public class TourismYearCardQueryParam {

    private String cardNumber;
    private String fileInfo15;
    private String fileInfo17;
    private String sign;
    private String uid;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getFileInfo15() {
        return fileInfo15;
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
