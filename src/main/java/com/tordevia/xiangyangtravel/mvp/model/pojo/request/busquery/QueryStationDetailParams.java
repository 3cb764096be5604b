/*
 * Holds a station name and a sign. When signed, the data part is stationName=value&, because sign
 * is removed.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery;

public class QueryStationDetailParams {

    /**
     * stationName : 1
     */

    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    private String stationName;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
