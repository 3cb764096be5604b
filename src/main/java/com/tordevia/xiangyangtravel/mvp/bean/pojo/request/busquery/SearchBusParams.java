/*
 * Carries the route or station search text as selectName, plus a sign, both set through setters.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery;

/**
 * 线路、站点搜索入参
 */
public class SearchBusParams {
    private String selectName;
    private String sign;

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
