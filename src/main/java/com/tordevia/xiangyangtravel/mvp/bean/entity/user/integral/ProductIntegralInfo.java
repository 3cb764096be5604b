/*
 * Describes one product entry of a list, with id, name, type, image, prices, an integral cost and
 * a top flag; the accessors only store and return fields.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

public class ProductIntegralInfo {
    private String goodsId;
    private String goodsName;
    private int goodsPrice;
    private String goodsType;
    /**
     * A single image string, where ProductDetailInfo keeps a list of them.
     */
    private String image;
    private int integralAmount;
    /**
     * isTop is a String, so testing it means comparing text with equals rather than a boolean
     * check.
     */
    private String isTop;
    private String manageType;
    /**
     * Prices are int and default to 0; nothing ties originalPrice to goodsPrice.
     */
    private int originalPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns the int as stored; no formatting or unit change happens here.
     */
    public int getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getImage() {
        return image;
    }

    public int getIntegralAmount() {
        return integralAmount;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getManageType() {
        return manageType;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    /**
     * Any int is accepted without checks.
     */
    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }
}
