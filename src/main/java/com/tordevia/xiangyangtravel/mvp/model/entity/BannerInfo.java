/*
 * Holds the same three banner strings as AdvertisementInfo, with getters, setters and toString. It
 * adds an empty constructor and one that sets all three fields.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

public class BannerInfo {
    private String bannerId;
    private String bannerUrl;
    private String bannerPic;

    public BannerInfo() {
    }

    /**
     * Arguments go in the order id, URL, picture, which differs from the field order used by the
     * getters and setters.
     */
    public BannerInfo(String bannerId, String bannerUrl, String bannerPic) {
        this.bannerId = bannerId;
        this.bannerUrl = bannerUrl;
        this.bannerPic = bannerPic;
    }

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

    @Override
    public String toString() {
        // The printed label is Banner, not the class name.
        return "Banner{" +
                "bannerId='" + bannerId + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", bannerPic='" + bannerPic + '\'' +
                '}';
    }
}
