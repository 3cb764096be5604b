/*
 * Holds one advertisement banner's id, picture and link, plus two display durations, as five plain
 * mutable strings with getters, setters and no validation.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.home;

public class AdvertisementInfo {

    private String bannerId;
    private String bannerPic;
    private String bannerUrl;

    /**
     * carouselBannerTime : 15
     * startBannerTime : 3
     */

    private String carouselBannerTime; //轮播页面秒数
    /**
     * Both durations stay strings; converting them to numbers, and handling null or non-numeric
     * text, falls to the caller.
     */
    private String startBannerTime; //启动页面秒数

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCarouselBannerTime() {
        return carouselBannerTime;
    }

    public String getStartBannerTime() {
        return startBannerTime;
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

    public void setCarouselBannerTime(String carouselBannerTime) {
        this.carouselBannerTime = carouselBannerTime;
    }

    public void setStartBannerTime(String startBannerTime) {
        this.startBannerTime = startBannerTime;
    }

    @Override
    public String toString() {
        // Prints only the three banner fields; the two timing fields do not appear in this text.
        return "AdvertisementInfo{" +
                "bannerId='" + bannerId + '\'' +
                ", bannerPic='" + bannerPic + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                '}';
    }
}
