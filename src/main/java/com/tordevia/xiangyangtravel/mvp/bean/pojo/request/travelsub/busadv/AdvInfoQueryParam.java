/*
 * Holds the request fields for an ad detail lookup: the ad id, kept as a string, and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv;

/**
 * 广告详情入参
 */
public class AdvInfoQueryParam {
    private String adId;
    private String sign;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
