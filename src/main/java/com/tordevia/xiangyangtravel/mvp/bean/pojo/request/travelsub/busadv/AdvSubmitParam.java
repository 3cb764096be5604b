/*
 * Holds the request fields for an ad placement application: the ad id, a description, the
 * contact's name and phone number, and a sign. All five are strings, set one by one through their
 * setters.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv;

/**
 * 广告投放申请入参
 */
public class AdvSubmitParam {
    private String adId;
    private String adDescribe;
    private String contactName;
    private String contactPhone;
    private String sign;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdDescribe(String adDescribe) {
        this.adDescribe = adDescribe;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
