package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 定制公交线路或站点搜索结果
 */
public class SitesRouteNoInfo {
}
