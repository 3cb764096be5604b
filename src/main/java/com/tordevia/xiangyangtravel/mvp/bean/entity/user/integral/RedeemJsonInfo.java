/*
 * Carries the values of one redeem entry as a plain mutable object: each getter returns its field
 * as stored and each setter overwrites it, with no checks, conversion or links between fields. The
 * four counts and amounts are ints that read 0 until set, and the five id and type fields are
 * Strings that read null until set, so a caller cannot tell an unset count from a real zero.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

public class RedeemJsonInfo {

    /**
     * No setter derives one amount from another; goodsNum, goodsAmount, integralAmount and
     * farePrice are each set on their own.
     */
    private int goodsNum;
    private int farePrice;
    private int integralAmount;
    private int goodsAmount;
    private String receiverId;
    private String goodsOrderId;
    private String goodsId;
    private String goodsStockId;
    private String deliveryType;

    public String getDeliveryType() {
        return deliveryType;
    }

    public int getFarePrice() {
        return farePrice;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public String getGoodsStockId() {
        return goodsStockId;
    }

    public int getIntegralAmount() {
        return integralAmount;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFarePrice(int farePrice) {
        this.farePrice = farePrice;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public void setGoodsStockId(String goodsStockId) {
        this.goodsStockId = goodsStockId;
    }

    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
