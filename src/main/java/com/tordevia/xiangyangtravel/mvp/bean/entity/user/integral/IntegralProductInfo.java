/*
 * Wraps a list of ProductIntegralInfo entries behind one getter and setter; the list is stored by
 * reference and is null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

import java.util.List;

public class IntegralProductInfo {
    private List<ProductIntegralInfo> goodsInfoList;

    public List<ProductIntegralInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<ProductIntegralInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }
}
