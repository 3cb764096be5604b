/*
 * Holds a purchase request's three ints: ticket id, quantity and unit price, with plain accessors.
 * No total is computed and nothing is validated, so unset values read 0.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride;

public class RideTicketReq {
    private int buyNum;
    private int ticketId;
    private int unitPrice;

    public int getBuyNum() {
        return buyNum;
    }

    public int getTicketId() {
        return ticketId;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }


}
