/*
 * Points redemption request naming which goods to redeem, how many, and the user's login key.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral;

/**
 * 积分兑换请求参数
 */
public class ProductRedeemParam {

    /**
     * goodsId : string
     * goodsNum : 0
     * sign : string
     */

    private String goodsId;     //商品ID
    /**
     * goodsNum is an int with no bound check, so a request built without calling setGoodsNum
     * carries a quantity of 0.
     */
    private int goodsNum;       //兑换数量
    private String sign;        //用户登录秘钥

    public String getGoodsId() {
        return goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getSign() {
        return sign;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
