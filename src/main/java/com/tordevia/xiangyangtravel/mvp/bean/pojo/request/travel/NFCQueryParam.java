/*
 * Holds eight string values in a mutable bean. Each field has one getter and one setter, and no
 * method touches any other field, so callers can set them in any order and any field left unset
 * stays null. The class implements Serializable but declares no serialVersionUID, so the runtime
 * derives one from the class shape, and adding or renaming a field changes it.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel;

import java.io.Serializable;

public class NFCQueryParam implements Serializable {

    private String cardName;
    /**
     * file15, file16 and file17 are kept as plain strings; nothing here checks their format or
     * length.
     */
    private String file15;
    private String file16;
    private String file17;
    private String idCard;
    private String randomNum;
    private String sign;
    private String uid;

    public String getCardName() {
        return cardName;
    }

    public String getFile15() {
        return file15;
    }

    public String getFile16() {
        return file16;
    }

    public String getFile17() {
        return file17;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setFile15(String file15) {
        this.file15 = file15;
    }

    public void setFile16(String file16) {
        this.file16 = file16;
    }

    public void setFile17(String file17) {
        this.file17 = file17;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
