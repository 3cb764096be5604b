/*
 * Holds the request fields for a charter-bus customization: the start and end point names with
 * their latitude and longitude, the departure and arrival times, region, area, ride time and sign.
 * It implements Serializable, so an instance can go through Java serialization as a whole.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

import java.io.Serializable;

/**
 * 包车定制入参
 */
public class BusCustomParam implements Serializable {
    private String startPoint;
    /**
     * Coordinates are held as strings. The setter names spell latitude and longitude in lowercase
     * (setStartlatitude, setEndlongitude), and callers must match that spelling.
     */
    private String startlatitude;
    private String startlongitude;
    private String endPoint;
    private String endlatitude;
    private String endlongitude;
    /**
     * Departure, arrival and ride times are all plain strings, and no format is enforced here.
     */
    private String departureTime;
    private String arrivalTime;
    private String region;
    private String area;
    private String rideTime;
    private String sign;

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setStartlatitude(String startlatitude) {
        this.startlatitude = startlatitude;
    }

    public void setStartlongitude(String startlongitude) {
        this.startlongitude = startlongitude;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setEndlatitude(String endlatitude) {
        this.endlatitude = endlatitude;
    }

    public void setEndlongitude(String endlongitude) {
        this.endlongitude = endlongitude;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setRideTime(String rideTime) {
        this.rideTime = rideTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
