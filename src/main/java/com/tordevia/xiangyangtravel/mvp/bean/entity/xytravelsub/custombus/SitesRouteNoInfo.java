/*
 * Holds a custom-bus search result that can contain matching routes and matching stations, reusing
 * RouteDetailInfo and SiteInfo.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 定制公交线路或站点搜索结果
 */
public class SitesRouteNoInfo {
    private List<CustomRouteInfo.RouteDetailInfo> routeNoList;
    private List<SitesListInfo.SiteInfo> siteList;

    public List<CustomRouteInfo.RouteDetailInfo> getRouteNoList() {
        return routeNoList;
    }

    public List<SitesListInfo.SiteInfo> getSiteList() {
        return siteList;
    }
}
