/*
 * Holds a home carousel image's id, link and picture as three mutable strings.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.home;

/**
 * 主页轮播图相关信息
 */

public class BannerInfo {

    private String bannerId;
    private String bannerUrl;
    private String bannerPic;

    /**
     * Leaves all three fields null; setters fill them afterwards.
     */
    public BannerInfo() {
    }

    /**
     * All arguments are String, so passing url and pic in the wrong order compiles silently; the
     * order is id, url, pic.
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
        // The label in the output reads Banner rather than the class name.
        return "Banner{" +
                "bannerId='" + bannerId + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", bannerPic='" + bannerPic + '\'' +
                '}';
    }
}
