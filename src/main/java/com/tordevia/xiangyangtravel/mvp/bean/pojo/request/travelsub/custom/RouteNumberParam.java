/*
 * Carries a custom-bus route number, a list of dates held as one string, and the sign. Each value
 * stays null until its setter is called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交线路编号入参（清除预占时带上所选日期，以逗号分隔）
 */
public class RouteNumberParam {
    private String routeNumber;
    private String dateList;
    private String sign;

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setDateList(String dateList) {
        this.dateList = dateList;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
