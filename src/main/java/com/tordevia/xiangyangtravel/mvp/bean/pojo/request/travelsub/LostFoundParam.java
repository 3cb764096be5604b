/*
 * Holds the request fields for the lost-and-found query: page, count, search text and sign. The
 * two int fields stay 0 until their setters are called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub;

/**
 * 失物招领查询入参
 */
public class LostFoundParam {
    private int page;
    private int count;
    private String search;
    private String sign;

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
