/*
 * Holds a single long amount with a plain getter and setter; it reads 0 until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel;

public class MinConsumInfo {

    private long leastAmount;

    public long getLeastAmount() {
        return leastAmount;
    }

    public void setLeastAmount(long leastAmount) {
        this.leastAmount = leastAmount;
    }
}
