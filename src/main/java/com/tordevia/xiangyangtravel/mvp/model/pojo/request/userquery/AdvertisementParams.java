/*
 * Holds a banner type, client type and sign for a banner-carousel request, each set through a
 * constructor or setter and returned unchanged by its getter, with no checks or derived values.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

/**
 * Description: 广告轮播的参数
 */
public class AdvertisementParams {

    private String bannerType;
    private String clientType;
    private String sign;

    /**
     * All three fields start null here, so callers must fill them through the setters.
     */
    public AdvertisementParams() {
    }

    /**
     * sign stays null after this constructor until setSign is called.
     */
    public AdvertisementParams(String bannerType, String clientType) {
        this.bannerType = bannerType;
        this.clientType = clientType;
    }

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
