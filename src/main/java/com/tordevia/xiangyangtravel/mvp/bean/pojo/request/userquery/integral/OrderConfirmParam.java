/*
 * Request to confirm receipt of a points-mall order. It names the order by goodsOrderId and
 * carries a signature; both strings stay null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral;

/**
 * 积分商城收货传参类
 */
public class OrderConfirmParam {
    /**
     * goodsOrderId : string
     * sign : string
     */

    private String goodsOrderId;
    private String sign;

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public String getSign() {
        return sign;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
