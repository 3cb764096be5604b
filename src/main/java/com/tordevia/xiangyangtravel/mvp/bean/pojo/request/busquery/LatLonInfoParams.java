/*
 * Carries latitude and longitude as strings plus a sign, so callers must turn numeric coordinates
 * into text before setting them.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery;

/**
 * 经纬度入参
 */
public class LatLonInfoParams {
    private String latitude;
    private String longitude;
    private String sign;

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
