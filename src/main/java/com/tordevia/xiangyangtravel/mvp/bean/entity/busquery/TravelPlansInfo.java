/*
 * Describes one travel plan as fourteen string fields with getters, setters and a toString for
 * logs. The fields cover the start and end points with their coordinates, the line, the stations,
 * the price, the time and flags. Implementing Serializable lets a plan travel whole through Java
 * serialization, and since every field is a String it serializes without extra work.
 * Numeric-looking values such as coordinates, price, station count and time are kept as text, so
 * nothing here parses, checks or converts them.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

import java.io.Serializable;

/**
 * 出行方案实体类
 */

public class TravelPlansInfo implements Serializable {


    /**
     * endLatitude : a
     * endLongitude : a
     * lastStation : a
     * lineName : a
     * price : a
     * recommendStation : a
     * reminders : a
     * startLatitude : a
     * startLongitude : a
     * startStation : a
     * stationCount : a
     * travelId : a
     * travelSwitch : a
     * travelTime : a
     */

    private String endLatitude;
    private String endLongitude;
    private String lastStation;
    private String lineName;
    private String price;
    private String recommendStation;
    private String reminders;
    /**
     * Coordinates are strings; a caller that needs doubles must parse them and handle empty or
     * malformed text itself.
     */
    private String startLatitude;
    private String startLongitude;
    private String startStation;
    /**
     * Held as text; callers doing arithmetic on it must parse it first.
     */
    private String stationCount;
    private String travelId;
    /**
     * travelSwitch is a string flag; its meaning is set by whoever fills it and is not checked
     * here.
     */
    private String travelSwitch;
    private String travelTime;

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getLineName() {
        return lineName;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommendStation() {
        return recommendStation;
    }

    public String getReminders() {
        return reminders;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getStationCount() {
        return stationCount;
    }

    public String getTravelId() {
        return travelId;
    }

    public String getTravelSwitch() {
        return travelSwitch;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setLastStation(String lastStation) {
        this.lastStation = lastStation;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommendStation(String recommendStation) {
        this.recommendStation = recommendStation;
    }

    public void setReminders(String reminders) {
        this.reminders = reminders;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setStationCount(String stationCount) {
        this.stationCount = stationCount;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public void setTravelSwitch(String travelSwitch) {
        this.travelSwitch = travelSwitch;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    @Override
    public String toString() {
        // Builds a one-line dump by concatenation. The four coordinate fields and travelSwitch are
        // printed bare, while the other nine are wrapped in single quotes, and a null field prints
        // as null. For example, lineName 5 with price null yields ", lineName='5', price='null'"
        // in the output.
        return "TravelPlansInfo{" +
                "endLatitude=" + endLatitude +
                ", endLongitude=" + endLongitude +
                ", lastStation='" + lastStation + '\'' +
                ", lineName='" + lineName + '\'' +
                ", price='" + price + '\'' +
                ", recommendStation='" + recommendStation + '\'' +
                ", reminders='" + reminders + '\'' +
                ", startLatitude=" + startLatitude +
                ", startLongitude=" + startLongitude +
                ", startStation='" + startStation + '\'' +
                ", stationCount='" + stationCount + '\'' +
                ", travelId='" + travelId + '\'' +
                ", travelSwitch=" + travelSwitch +
                ", travelTime='" + travelTime + '\'' +
                '}';
    }
}
