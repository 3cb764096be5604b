/*
 * Holds one advertising banner's id, picture address and jump path as plain strings, with getters,
 * setters and a toString that prints all three. All three fields start null because no constructor
 * sets them.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

/**
 * ================================================
 * 描    述：广告Banner
 * ================================================
 */
public class AdvertisementInfo {

    /**
     * 广告位ID
     */
    private String bannerId;
    /**
     * 广告图片地址
     */
    private String bannerPic;
    /**
     * 广告跳转路径
     */
    private String bannerUrl;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    /**
     * Null fields print as the text null inside the quotes, for example bannerId='null'.
     */
    @Override
    public String toString() {
        return "AdvertisementInfo{" +
                "bannerId='" + bannerId + '\'' +
                ", bannerPic='" + bannerPic + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                '}';
    }
}
