/*
 * Carries paging parameters: page, count and rows as ints, plus a sign, all set through setters.
 * Any int left unset stays 0.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request;

/**
 * 分页入参
 */
public class BasePageParams {
    private int page;
    private int count;
    private int rows;
    private String sign;

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
