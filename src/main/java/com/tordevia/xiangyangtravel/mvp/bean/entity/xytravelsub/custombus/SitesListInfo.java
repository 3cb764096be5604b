/*
 * Holds the stations of a custom-bus route. Each SiteInfo has a name and a time string, and both
 * classes are Serializable, so the list can be passed on whole.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.io.Serializable;
import java.util.List;

/**
 * 定制公交线路站点
 */
public class SitesListInfo implements Serializable {
    private List<SiteInfo> siteInfoList;

    public List<SiteInfo> getSiteInfoList() {
        return siteInfoList;
    }

    public static class SiteInfo implements Serializable {
        private String siteName;
        private String siteTime;

        public String getSiteName() {
            return siteName;
        }

        public String getSiteTime() {
            return siteTime;
        }

        /**
         * 选择器显示站点名称
         */
        @Override
        public String toString() {
            // Only the name is returned, so two stations with the same name but different times
            // look alike where items are shown through toString.
            return siteName;
        }
    }
}
