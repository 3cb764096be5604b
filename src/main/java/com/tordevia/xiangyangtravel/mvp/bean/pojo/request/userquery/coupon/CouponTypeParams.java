/*
 * Paged query for the user's coupons filtered by status: count and page pick the page, and
 * couponType picks the status.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon;

public class CouponTypeParams {

    /**
     * count : 0
     * couponType : 0
     * page : 0
     * sign : string
     */

    private int count;           //页面数量
    /**
     * couponType is a String code: "0" unused, "1" used, "2" expired per its note. Any other text
     * is kept unchecked.
     */
    private String couponType;   //（优惠券类型：0:未使用、1：已使用、2：已过期）
    /**
     * page has no note; with no constructor it starts at 0, as count does.
     */
    private int page;
    private String sign;   //签名信息

    public int getCount() {
        return count;
    }

    public String getCouponType() {
        return couponType;
    }

    public int getPage() {
        return page;
    }

    public String getSign() {
        return sign;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
