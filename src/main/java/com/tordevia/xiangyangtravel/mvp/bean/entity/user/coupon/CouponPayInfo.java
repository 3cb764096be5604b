/*
 * Pairs a haveCoupon flag, kept as a String, with the user's coupons as TUserCouponEntity rather
 * than CouponEntity. Both fields stay null until set and are returned exactly as stored.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon;

import java.util.List;

public class CouponPayInfo {
    private String haveCoupon;
    private List<TUserCouponEntity> userCouponList;

    public String getHaveCoupon() {
        return haveCoupon;
    }

    public void setHaveCoupon(String haveCoupon) {
        this.haveCoupon = haveCoupon;
    }

    public List<TUserCouponEntity> getUserCouponList() {
        return userCouponList;
    }

    public void setUserCouponList(List<TUserCouponEntity> userCouponList) {
        this.userCouponList = userCouponList;
    }
}
