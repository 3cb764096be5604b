/*
 * Holds the online wallet balance as an int, which reads 0 when never set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

/**
 * 线上钱包
 */

public class OnlineAcountInfo {
    private int acountBalance;

    public int getAcountBalance() {
        return acountBalance;
    }

    public void setAcountBalance(int acountBalance) {
        this.acountBalance = acountBalance;
    }
}
