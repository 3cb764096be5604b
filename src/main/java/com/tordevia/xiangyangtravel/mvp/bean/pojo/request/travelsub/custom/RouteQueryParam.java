/*
 * Carries nothing but a sign, for the route list request.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交线路查询入参
 */
public class RouteQueryParam {
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
