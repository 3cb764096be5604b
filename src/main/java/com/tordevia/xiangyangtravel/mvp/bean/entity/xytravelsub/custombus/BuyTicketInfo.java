/*
 * Collects one custom-bus purchase: route number, start and end points, original and paid prices,
 * tickets bought, departure time and line name. All of it is set through setters, and there are no
 * getters.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 定制公交购票信息，转成json作为支付的tranType
 */
public class BuyTicketInfo {
    private String routeNumber;
    private String startPoint;
    private String endPoint;
    /**
     * The prices are boxed Long, so a price that is never set stays null instead of 0.
     */
    private Long originalPrice;
    private Long payAmount;
    private List<String> allBuyTickets;
    private String departureTime;
    private String linenoName;

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * The passed list is stored by reference, so later changes the caller makes to it show up
     * here.
     */
    public void setAllBuyTickets(List<String> allBuyTickets) {
        this.allBuyTickets = allBuyTickets;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setLinenoName(String linenoName) {
        this.linenoName = linenoName;
    }
}
