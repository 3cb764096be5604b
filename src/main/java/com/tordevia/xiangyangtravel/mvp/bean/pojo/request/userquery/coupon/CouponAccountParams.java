/*
 * Inputs for computing a coupon settlement: an activity or coupon ID, a deduction amount and the
 * order amount. There is no constructor, so every number starts at 0 until its setter runs.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon;

/**
 * 优惠券算账请求参数
 *
 */
public class CouponAccountParams {

    /**
     * activityId : -1
     * couponId : 0
     * deductAmount : 0
     * orderAmount : 1
     */

    private int activityId; //活动 ID；当 activityId==-1 时表示优惠券
    private int couponId; //优惠券 ID
    private int deductAmount;
    /**
     * orderAmount is a long while deductAmount is an int, so an order total above
     * Integer.MAX_VALUE fits here but would not fit as a deduction.
     */
    private long orderAmount; //订单金额

    public int getActivityId() {
        return activityId;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getDeductAmount() {
        return deductAmount;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setDeductAmount(int deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }
}
