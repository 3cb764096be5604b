/*
 * Mutable holder for banner type, client type and sign. It can be built empty, with the two type
 * strings, or with all three values at once.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class AdvertisementParams {

    private String bannerType;
    private String clientType;
    private String sign;


    public AdvertisementParams() {}

    /**
     * Leaves sign null; set it later with setSign when it is needed.
     */
    public AdvertisementParams(String bannerType, String clientType) {
        this.bannerType = bannerType;
        this.clientType = clientType;
    }

    /**
     * Fills all three fields in one call, so no setter is needed afterward.
     */
    public AdvertisementParams(String bannerType, String clientType, String sign) {
        this.bannerType = bannerType;
        this.clientType = clientType;
        this.sign = sign;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getClientType() {
        return clientType;
    }

    public String getSign() {
        return sign;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
