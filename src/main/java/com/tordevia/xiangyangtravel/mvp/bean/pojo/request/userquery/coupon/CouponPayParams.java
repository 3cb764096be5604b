package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon;

/**
 * 优惠请求参数
 *
 */
public class CouponPayParams {
    /**
     * orderAmount : string 订单金额
     * orderType : 0  订单类型（0 公交、2 商城、1 充值）
     * sign : string 用户登录秘钥
     */

    private long orderAmount; //整个订单的花费金额（包含金额券抵扣的部分）
    /**
     * Only codes 0, 1 and 2 are listed. An unset orderType defaults to 0, which reads as a bus
     * order.
     */
    private int orderType; //订单类型（0 公交、2 商城、1 充值）
    private String sign; //用户登录秘钥

    public long getOrderAmount() {
        return orderAmount;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getSign() {
        return sign;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
