/*
 * Mutable holder for card query data: card name, two card number fields, an end date, ID card,
 * real-name ticket id, realNameesult and a sign, all strings with plain getters and setters.
 * Nothing is parsed here, so endDate stays whatever text the caller supplied.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc;

public class CardQueryParam {

    private String cardName;
    /**
     * cardNo and cardNumber are separate fields; filling one does not fill the other.
     */
    private String cardNo;
    private String cardNumber;
    private String endDate;
    private String idCard;
    private String realNameTicketId;
    /**
     * Used as it stands through its getter and setter pair, getRealNameesult and setRealNameesult.
     */
    private String realNameesult;
    private String sign;

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealNameTicketId() {
        return realNameTicketId;
    }

    public String getRealNameesult() {
        return realNameesult;
    }

    public String getSign() {
        return sign;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealNameTicketId(String realNameTicketId) {
        this.realNameTicketId = realNameTicketId;
    }

    public void setRealNameesult(String realNameesult) {
        this.realNameesult = realNameesult;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
