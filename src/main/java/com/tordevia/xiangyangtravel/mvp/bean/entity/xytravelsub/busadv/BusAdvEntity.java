/*
 * Describes one bus advertisement: id, title, brief, type picture, details text and a list of
 * picture addresses. It is Serializable, so the whole advertisement can be passed on.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.busadv;

import java.io.Serializable;
import java.util.List;

/**
 * 公交广告
 */
public class BusAdvEntity implements Serializable {
    private String adId;
    private String adTitle;
    private String adBrief;
    private String adTypePicUrl;
    private String adDetails;
    /**
     * The picture list has no initializer, so it stays null until it is filled.
     */
    private List<String> adPicUrlList;

    public String getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdBrief() {
        return adBrief;
    }

    public String getAdTypePicUrl() {
        return adTypePicUrl;
    }

    public String getAdDetails() {
        return adDetails;
    }

    public List<String> getAdPicUrlList() {
        return adPicUrlList;
    }
}
