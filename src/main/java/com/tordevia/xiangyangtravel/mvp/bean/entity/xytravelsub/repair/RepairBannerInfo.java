/*
 * Carries one banner's icon, id, name and link as four strings with plain accessors; nothing is
 * validated, so each getter returns null until its setter runs.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair;

public class RepairBannerInfo {

    /**
     * bannerIcon and bannerUrl are separate fields, so the icon and the URL are stored and changed
     * independently.
     */
    private String bannerIcon;
    private String bannerId;
    private String bannerName;
    private String bannerUrl;

    public String getBannerIcon() {
        return bannerIcon;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerIcon(String bannerIcon) {
        this.bannerIcon = bannerIcon;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
