/*
 * Product query request that extends BasePageParams with one extra field, goodsSortId, an int that
 * stays 0 until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral;

import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;

/**
 * 商品查询入参类
 *
 */
public class IntegralQueryParam extends BasePageParams {

    private int goodsSortId;

    public int getGoodsSortId() {
        return goodsSortId;
    }

    public void setGoodsSortId(int goodsSortId) {
        this.goodsSortId = goodsSortId;
    }
}
