/*
 * Groups a user's custom-bus tickets into three CustomTicketInfo lists: today's tickets, tickets
 * still to be ridden and completed tickets. Any list that is never filled stays null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 定制公交-我的车票：今日、待使用、已完成
 */
public class MyTicketInfo {
    private List<CustomTicketInfo> todayTicketResp;
    private List<CustomTicketInfo> rideTicketsResp;
    private List<CustomTicketInfo> completeTicketsResp;

    public List<CustomTicketInfo> getTodayTicketResp() {
        return todayTicketResp;
    }

    public List<CustomTicketInfo> getRideTicketsResp() {
        return rideTicketsResp;
    }

    public List<CustomTicketInfo> getCompleteTicketsResp() {
        return completeTicketsResp;
    }
}
