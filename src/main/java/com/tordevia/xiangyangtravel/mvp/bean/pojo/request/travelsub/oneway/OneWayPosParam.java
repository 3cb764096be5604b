/*
 * Mutable holder for a trip number and a sign, stored and returned unchanged through plain
 * accessors.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway;

public class OneWayPosParam {

    private String sign;
    private String tripNo;

    public String getSign() {
        return sign;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }
}
