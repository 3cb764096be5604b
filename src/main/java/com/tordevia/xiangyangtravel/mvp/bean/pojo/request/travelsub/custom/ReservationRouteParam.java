/*
 * Holds the request fields for reserving a custom-bus ride: the route number, the boarding and
 * alighting points and the sign. All four are strings, each filled through its own setter.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交预约入参：线路和上下车站点
 */
public class ReservationRouteParam {
    private String routeNumber;
    private String startPoint;
    private String endPoint;
    private String sign;

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
