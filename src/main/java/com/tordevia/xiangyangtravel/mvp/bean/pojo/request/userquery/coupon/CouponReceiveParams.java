/*
 * Request to claim a coupon. It carries the referrer's phone number in oldUserPhone and the
 * signature in sign; both are null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon;

/**
 * 优惠券领取请求参数
 *
 */
public class CouponReceiveParams {

    /**
     * oldUserPhone : string
     * sign : string
     */

    private String oldUserPhone; //介绍人的手机号
    private String sign; //签名信息

    public String getOldUserPhone() {
        return oldUserPhone;
    }

    public String getSign() {
        return sign;
    }

    public void setOldUserPhone(String oldUserPhone) {
        this.oldUserPhone = oldUserPhone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
