/*
 * Bundles the inputs for an assessment request, all as strings with plain accessors. These are an
 * adcode, origin and destination latitude and longitude, a planned time, a planned trip and a sign
 * value.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar;

public class RequestNetCarAssess {

    private String adcode;
    private String destLat;
    private String destLng;
    /**
     * Origin and destination points are each split into separate latitude and longitude strings.
     * Nothing here checks that both halves of a point are set or numeric.
     */
    private String originLat;
    private String originLng;
    private String planTime;
    private String planTrip;
    /**
     * sign is stored as given; this class neither computes nor verifies it. Whatever populates the
     * request is responsible for its value.
     */
    private String sign;

    public String getAdcode() {
        return adcode;
    }

    public String getDestLat() {
        return destLat;
    }

    public String getDestLng() {
        return destLng;
    }

    public String getOriginLat() {
        return originLat;
    }

    public String getOriginLng() {
        return originLng;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getPlanTrip() {
        return planTrip;
    }

    public String getSign() {
        return sign;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public void setDestLng(String destLng) {
        this.destLng = destLng;
    }

    public void setOriginLat(String originLat) {
        this.originLat = originLat;
    }

    public void setOriginLng(String originLng) {
        this.originLng = originLng;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setPlanTrip(String planTrip) {
        this.planTrip = planTrip;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
