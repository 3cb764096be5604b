/*
 * Holds the request fields for a paged lookup by ticket number: the ticket number string, the page
 * and count ints, and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.ride;

/**
 * 票号入参
 */
public class TicketNoParam {
    private String ticketNo;
    private int page;
    private int count;
    private String sign;

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
