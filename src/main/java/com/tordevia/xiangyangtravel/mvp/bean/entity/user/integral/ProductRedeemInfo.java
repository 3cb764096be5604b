/*
 * Holds one redeemed-goods order entry: name, count, date, order id and status, prices, an image
 * and an integral amount. It implements Serializable and has only String and int fields, so
 * instances can go through Java object serialization whole, and every method reads or writes a
 * single field without checks.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

import java.io.Serializable;

public class ProductRedeemInfo implements Serializable{
    private String goodsName;
    /**
     * goodsNum is an int starting at 0, so an unset count reads as zero.
     */
    private int goodsNum;
    /**
     * The date is kept as text; no parsing or format check happens here.
     */
    private String goodsOrderDate;
    private String goodsOrderId;
    private String goodsOrderStatus;
    private int goodsPrice;
    private String image;
    /**
     * The integral amount is not derived from goodsNum or the prices; each is set on its own.
     */
    private int integralAmount;
    private int originalPrice;

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsOrderDate() {
        return goodsOrderDate;
    }

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public String getGoodsOrderStatus() {
        return goodsOrderStatus;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public String getImage() {
        return image;
    }

    public int getIntegralAmount() {
        return integralAmount;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsOrderDate(String goodsOrderDate) {
        this.goodsOrderDate = goodsOrderDate;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public void setGoodsOrderStatus(String goodsOrderStatus) {
        this.goodsOrderStatus = goodsOrderStatus;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }
}
