/*
 * Carries the amount from a ride-code scan status, kept as a string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

/**
 * 乘车码扫码状态
 */
public class QrcodeStatusInfo {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
