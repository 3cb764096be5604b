/*
 * Describes one coupon offer as a set of fields: names, ids, amounts, expiry, rule and use types,
 * a logo address and a validity period. Amounts and dates are Strings that are never parsed here.
 * couponId, activityId and sendNum are ints that read 0 when never set. CouponListInfo and
 * CouponShowInfo carry lists of these.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon;

public class CouponEntity {

    private String couponName;
    private int couponId;
    private String activityName;
    /**
     * couponAmount and reductAmount are Strings here, while TUserCouponEntity has fields with the
     * same names typed as double and int. Copying between the two types therefore needs parsing,
     * which can fail on null or non-numeric text.
     */
    private String couponAmount;
    /**
     * dueTime is kept as text and no date handling happens here, so any ordering or expiry check
     * must parse it first.
     */
    private String dueTime;
    private String reductAmount;
    private String ruleType;
    private String useType;
    private int sendNum;
    private int activityId;
    /**
     * userCouponId is a String while couponId and activityId are ints, so one id kind must be
     * converted before it can be compared with the other.
     */
    private String userCouponId;
    private String logoUrl;
    private String categoryType;
    private String days;//有效天数
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getReductAmount() {
        return reductAmount;
    }

    public void setReductAmount(String reductAmount) {
        this.reductAmount = reductAmount;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
