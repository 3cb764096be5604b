/*
 * Groups coupons into three lists of CouponEntity by state: not used, used and expired. Getters
 * return the stored list itself and setters store the given reference, so a change made to a list
 * through either side shows up here. A list that was never set is null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon;

import java.util.List;

public class CouponListInfo {
    private List<CouponEntity> notUsedCouponList;
    private List<CouponEntity> usedCouponList;
    private List<CouponEntity> expiredCouponList;

    public List<CouponEntity> getNotUsedCouponList() {
        return notUsedCouponList;
    }

    public void setNotUsedCouponList(List<CouponEntity> notUsedCouponList) {
        this.notUsedCouponList = notUsedCouponList;
    }

    public List<CouponEntity> getUsedCouponList() {
        return usedCouponList;
    }

    public void setUsedCouponList(List<CouponEntity> usedCouponList) {
        this.usedCouponList = usedCouponList;
    }

    public List<CouponEntity> getExpiredCouponList() {
        return expiredCouponList;
    }

    public void setExpiredCouponList(List<CouponEntity> expiredCouponList) {
        this.expiredCouponList = expiredCouponList;
    }

}
