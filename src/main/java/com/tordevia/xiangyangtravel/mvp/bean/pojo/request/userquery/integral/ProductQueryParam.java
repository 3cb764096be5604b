/*
 * Request for one product's details, holding the goods ID and the user's key; both stay null until
 * set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral;

/**
 * 商品详情入参类
 *
 */
public class ProductQueryParam {
    /**
     * goodsId : string
     * sign : string
     */

    private String goodsId;//商品 ID
    private String sign;//用户秘钥

    public String getGoodsId() {
        return goodsId;
    }

    public String getSign() {
        return sign;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
