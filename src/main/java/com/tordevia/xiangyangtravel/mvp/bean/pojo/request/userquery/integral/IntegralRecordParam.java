/*
 * Paged query for points records: count and page choose the slice, type picks income or expense,
 * and sign holds the user token.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral;

/**
 * 积分记录入参类
 */
public class IntegralRecordParam {
    /**
     * count : 5
     * page : 1
     * sign : happy
     * type : 0
     */

    private int count;      //条数
    private int page;       //页数
    private String sign;    //用户token值
    /**
     * type uses 0 for income and 1 for expense per its note. Other ints are accepted without a
     * check, and an unset type reads 0, meaning income.
     */
    private int type;       //积分类型（0收入、1支出）

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public String getSign() {
        return sign;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setType(int type) {
        this.type = type;
    }
}
