/*
 * Holds one service point as nine text fields with plain getters and setters, and implements
 * Serializable so a whole point can be passed along as a serialized object. No method checks or
 * converts any value, so each getter returns null until its setter has run.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point;

import java.io.Serializable;

public class NetworkPointInfo implements Serializable {

    private String pointAddress;
    private String pointName;
    /**
     * Longitude and latitude are both kept as String, so any numeric use must parse them first; a
     * null or non-numeric value is not caught here.
     */
    private String pointLongitude;
    private String pointMsisdn;
    private String pointId;
    private String pointLatitude;
    /**
     * The tripled s in this field name is repeated in getPointBusinesssCode and
     * setPointBusinesssCode, so renaming it changes the property name seen by anything that maps
     * fields or bean properties by name.
     */
    private String pointBusinesssCode;
    private String pointTimeTable;
    /**
     * Distance is also text, and this class fixes no unit for it.
     */
    private String distance;

    public String getPointAddress() {
        return pointAddress;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointLongitude() {
        return pointLongitude;
    }

    public String getPointMsisdn() {
        return pointMsisdn;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointLatitude() {
        return pointLatitude;
    }

    public String getPointBusinesssCode() {
        return pointBusinesssCode;
    }

    public String getPointTimeTable() {
        return pointTimeTable;
    }

    public String getDistance() {
        return distance;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointLongitude(String pointLongitude) {
        this.pointLongitude = pointLongitude;
    }

    public void setPointMsisdn(String pointMsisdn) {
        this.pointMsisdn = pointMsisdn;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointLatitude(String pointLatitude) {
        this.pointLatitude = pointLatitude;
    }

    public void setPointBusinesssCode(String pointBusinesssCode) {
        this.pointBusinesssCode = pointBusinesssCode;
    }

    public void setPointTimeTable(String pointTimeTable) {
        this.pointTimeTable = pointTimeTable;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
