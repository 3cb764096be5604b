/*
 * Pairs a list of CouponEntity with ifShowCoupon, a String flag rather than a boolean, so callers
 * compare its text. Both fields are null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon;

import java.util.List;

public class CouponShowInfo {
    private List<CouponEntity> couponSetList;
    private String ifShowCoupon;

    public List<CouponEntity> getCouponSetList() {
        return couponSetList;
    }

    public void setCouponSetList(List<CouponEntity> couponSetList) {
        this.couponSetList = couponSetList;
    }

    public String getIfShowCoupon() {
        return ifShowCoupon;
    }

    public void setIfShowCoupon(String ifShowCoupon) {
        this.ifShowCoupon = ifShowCoupon;
    }
}
