/*
 * Holds one banner's id, name, icon and link. The fields are declared between their accessors
 * rather than at the top, and each accessor only reads or writes its field.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub;

public class AdShowEntity {

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * bannerId is a primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int bannerId;

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerIcon() {
        return bannerIcon;
    }

    public void setBannerIcon(String bannerIcon) {
        this.bannerIcon = bannerIcon;
    }

    private String bannerName;
    private String bannerIcon;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    private String bannerUrl;
}
