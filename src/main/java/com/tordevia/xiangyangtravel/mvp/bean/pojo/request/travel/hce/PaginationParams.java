/*
 * Holds the paging values count and page, plus orderType and sign. The int fields default to 0 and
 * are stored without range checks, so zero or negative values reach readers unchanged. The string
 * fields default to null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce;

public class PaginationParams {

    private int count;
    private String orderType;
    private int page;
    private String sign;

    public int getCount() {
        return count;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPage() {
        return page;
    }

    public String getSign() {
        return sign;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
