/*
 * Holds the query fields for my tickets: the fields inherited from BasePageParams plus an int
 * ticketsStatus filter, which is 0 unless set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;

/**
 * 我的车票查询入参
 */
public class CustomTicketParam extends BasePageParams {
    private int ticketsStatus;

    public void setTicketsStatus(int ticketsStatus) {
        this.ticketsStatus = ticketsStatus;
    }
}
