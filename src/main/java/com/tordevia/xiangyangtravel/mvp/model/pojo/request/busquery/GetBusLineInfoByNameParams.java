/*
 * Holds a line name and its start and end station names as strings, plus a sign field.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery;

public class GetBusLineInfoByNameParams {

    private String endStation;
    private String lineName;
    /**
     * SignHelper removes sign before hashing, so the signed data orders endStation, lineName,
     * startStation.
     */
    private String sign;
    private String startStation;

    public String getEndStation() {
        return endStation;
    }

    public String getLineName() {
        return lineName;
    }

    public String getSign() {
        return sign;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }
}
