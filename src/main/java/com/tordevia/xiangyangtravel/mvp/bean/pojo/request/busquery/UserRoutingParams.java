/*
 * Holds the request fields for the ride-record query: an order type, a page number, a page size
 * and a sign. The class offers only setters, with no getters and no checks.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery;

/**
 * 乘车记录入参
 */
public class UserRoutingParams {
    private String orderType;
    private int page;
    private int count;
    private String sign;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
