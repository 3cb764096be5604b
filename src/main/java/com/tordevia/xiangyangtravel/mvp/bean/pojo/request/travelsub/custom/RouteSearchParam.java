/*
 * Holds the request fields for searching custom-bus routes or stops by one free-text string, plus
 * the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交线路或站点搜索入参
 */
public class RouteSearchParam {
    private String search;
    private String sign;

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
