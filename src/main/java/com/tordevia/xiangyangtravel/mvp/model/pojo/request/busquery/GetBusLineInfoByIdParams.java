/*
 * Holds a line number, bus direction, current station name and a latitude and longitude pair as
 * strings, plus a sign field.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery;

public class GetBusLineInfoByIdParams {

    /**
     * lineNo : 1
     * busDirection : 1
     * nowStationName : 1
     */

    private String lineNo;
    private String busDirection;
    private String nowStationName;
    /**
     * Latitude and longitude have setters but no getters. Under Gson's default field-based
     * serialisation they still reach the JSON that is signed.
     */
    private String latitude;
    private String longitude;
    /**
     * The sign key is dropped before hashing. The other keys sort as busDirection, latitude,
     * lineNo, longitude, nowStationName.
     */
    private String sign;

    public String getBusDirection() {
        return busDirection;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getNowStationName() {
        return nowStationName;
    }

    public String getSign() {
        return sign;
    }

    public void setBusDirection(String busDirection) {
        this.busDirection = busDirection;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setNowStationName(String nowStationName) {
        this.nowStationName = nowStationName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
