/*
 * Holds the dates on which custom-bus tickets can be bought, as a list of strings.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 定制公交可购票日期
 */
public class TicketDateInfo {
    private List<String> ticketDateList;

    public List<String> getTicketDateList() {
        return ticketDateList;
    }
}
