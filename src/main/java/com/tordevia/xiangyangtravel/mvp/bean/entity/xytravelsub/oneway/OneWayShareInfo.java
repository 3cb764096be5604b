/*
 * Holds single-journey ticket share data inside a nested ShareDetail, which gives the title, jump
 * address, icon and brief. Callers reach it through getShareDetail, which returns null if it was
 * never filled.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

/**
 * 单程票分享信息
 */
public class OneWayShareInfo {
    private ShareDetail shareDetail;

    public ShareDetail getShareDetail() {
        return shareDetail;
    }

    public static class ShareDetail {
        private String title;
        private String jumpUrl;
        private String icon;
        private String brief;

        public String getTitle() {
            return title;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getIcon() {
            return icon;
        }

        public String getBrief() {
            return brief;
        }
    }
}
