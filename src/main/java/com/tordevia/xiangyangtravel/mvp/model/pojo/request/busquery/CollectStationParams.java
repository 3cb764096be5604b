/*
 * Holds the line name of a station, a line number and a station name as strings, plus a sign
 * field.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery;

public class CollectStationParams {

    /**
     * lineNameOfStation : 1
     * lineNo : 1
     * stationName : 1
     */

    private String lineNameOfStation;
    private String lineNo;
    /**
     * SignHelper removes sign before hashing, so the data part is lineNameOfStation, lineNo, then
     * stationName, each written as key=value&.
     */
    private String sign;
    private String stationName;

    public String getLineNameOfStation() {
        return lineNameOfStation;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getSign() {
        return sign;
    }

    public String getStationName() {
        return stationName;
    }

    public void setLineNameOfStation(String lineNameOfStation) {
        this.lineNameOfStation = lineNameOfStation;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
