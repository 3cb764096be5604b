/*
 * Serves as one request type for several custom-bus ticket calls. Every field is a string that
 * stays null unless its setter is called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交车票入参：车票流水号（二维码、状态），或线路、张数和日期（优惠查询，日期以逗号分隔）
 */
public class TicketCodeParam {
    private String tradeNo;
    private String routeNumber;
    /**
     * The ticket count is held as a string, not an int, so no numeric default applies, and an
     * unset count stays null.
     */
    private String ticketNum;
    private String dateList;
    private String sign;

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setDateList(String dateList) {
        this.dateList = dateList;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
