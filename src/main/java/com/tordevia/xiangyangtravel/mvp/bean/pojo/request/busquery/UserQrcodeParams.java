/*
 * Carries a ride-code request. The code type and type are fixed by the constructor, while
 * latitude, longitude and sign come through setters and stay null unless set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery;

/**
 * 获取乘车码入参
 */
public class UserQrcodeParams {
    private String qrcodeType;
    private String type;
    private String latitude;
    private String longitude;
    private String sign;

    public UserQrcodeParams(String qrcodeType, String type) {
        this.qrcodeType = qrcodeType;
        this.type = type;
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
