/*
 * Carries the page address for the ride-hailing view as a single string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel;

/**
 * 网约车页面地址
 */
public class NetCarUrlInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
