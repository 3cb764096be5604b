/*
 * Holds the request fields a driver sends to update a route: the driver's name and phone, the
 * car's plate number, its custom number, the route number and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 司机线路更新入参
 */
public class RouteUpdateParam {
    private String driverName;
    private String driverPhone;
    private String carNumber;
    /**
     * carCustomNumber is a separate string from carNumber, and the two are set independently.
     */
    private String carCustomNumber;
    private String routeNumber;
    private String sign;

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarCustomNumber(String carCustomNumber) {
        this.carCustomNumber = carCustomNumber;
    }

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
