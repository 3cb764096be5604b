/*
 * Mutable holder for a ticket number, a receiving phone and a sign, each a plain string with a
 * getter and setter. Nothing is validated, so an unset field reads null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway;

public class OneTicketCodeParam {

    private String receivePhone;
    private String sign;
    private String ticketNo;

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getSign() {
        return sign;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }
}
