/*
 * Adds a single ticketStatus string to the fields inherited from BasePageParams; nothing here
 * overrides the parent.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway;

import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;

public class TicketRecordParam extends BasePageParams {

    /**
     * Null until set; the class does not restrict its values.
     */
    private String ticketStatus;

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }
}
