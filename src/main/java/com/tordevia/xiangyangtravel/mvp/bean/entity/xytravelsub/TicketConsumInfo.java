/*
 * Pairs a ticket type string with a ticket count as one consumption entry.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub;

public class TicketConsumInfo {
    private String ticketType;
    /**
     * The count is an int with no range check, so zero or negative values are stored as given.
     */
    private int ticketAmount;
//   ticketType	字符	车票类型
//   ticketAmount 整型  票数


    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public int getTicketAmount() {
        return ticketAmount;
    }

    public void setTicketAmount(int ticketAmount) {
        this.ticketAmount = ticketAmount;
    }


}
