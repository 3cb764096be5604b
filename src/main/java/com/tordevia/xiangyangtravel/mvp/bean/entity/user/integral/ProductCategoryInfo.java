/*
 * Pairs an int category id with its name; both are set and read directly, the id being 0 and the
 * name null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

public class ProductCategoryInfo {
    private int goodsSortId;
    private String goodsSortName;

    public int getGoodsSortId() {
        return goodsSortId;
    }

    public String getGoodsSortName() {
        return goodsSortName;
    }

    public void setGoodsSortId(int goodsSortId) {
        this.goodsSortId = goodsSortId;
    }

    public void setGoodsSortName(String goodsSortName) {
        this.goodsSortName = goodsSortName;
    }
}
