/*
 * Holds what is needed to share the app: the target address, title, icon reference and short
 * brief, all read-only strings.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

/**
 * 应用分享信息
 */
public class APPShareInfo {
    private String shareUrl;
    private String shareTitle;
    private String shareIcon;
    private String shareBrief;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareBrief() {
        return shareBrief;
    }
}
