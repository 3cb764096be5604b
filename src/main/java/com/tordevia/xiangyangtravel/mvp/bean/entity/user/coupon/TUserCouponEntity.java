/*
 * Holds one coupon owned by a user, with its amounts, times, status, order link and seller logo.
 * Unlike CouponEntity, it keeps couponAmount as a double and reductAmount as an int, while
 * orderAmount stays a String. Every field has a plain getter and setter without checks, so numeric
 * fields read 0 and the others null until set. CouponPayInfo carries a list of these.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon;

public class TUserCouponEntity {

    private int activityId;
    private String activityName;
    private String categoryType;
    /**
     * This class uses three types for amounts: a double here, an int for reductAmount and a String
     * for orderAmount. Arithmetic that mixes them needs a conversion, and the String must be
     * parsed first.
     */
    private double couponAmount;
    private int couponId;
    private String couponName;
    private String couponStr;
    private String createTime;
    private String dueTime;
    /**
     * Because the field is named getType, its accessors under the usual bean naming become
     * getGetType and setGetType.
     */
    private String getType;
    private String msisdn;
    private String orderAmount;
    private String orderNo;
    private int reductAmount;
    private String ruleType;
    private String salerLogo;
    /**
     * status is free text, and no set of allowed values is enforced here.
     */
    private String status;
    private String useTime;
    private String userCouponId;

    /**
     * Sets only couponName. Every other field keeps its default until its setter runs: 0 or 0.0
     * for numbers and null for Strings.
     */
    public TUserCouponEntity(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Declaring the one-argument constructor removes Java's implicit no-argument one. This
     * explicit empty constructor keeps it possible to create an instance without arguments.
     */
    public TUserCouponEntity() {
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponStr() {
        return couponStr;
    }

    public void setCouponStr(String couponStr) {
        this.couponStr = couponStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getGetType() {
        return getType;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getReductAmount() {
        return reductAmount;
    }

    public void setReductAmount(int reductAmount) {
        this.reductAmount = reductAmount;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getSalerLogo() {
        return salerLogo;
    }

    public void setSalerLogo(String salerLogo) {
        this.salerLogo = salerLogo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
