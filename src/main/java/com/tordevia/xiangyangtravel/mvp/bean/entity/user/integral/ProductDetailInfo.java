/*
 * Describes one product for a detail view: ids, name, model and type strings, prices and an
 * integral cost, stock and purchase limits, fare settings, images, and a partner name and logo. It
 * implements Serializable, so an instance can be written with Java object serialization; each
 * method only stores or returns one field.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

import java.io.Serializable;
import java.util.List;

public class ProductDetailInfo implements Serializable {
    /**
     * canBuyNum and goodsStockNum are separate ints; nothing caps one by the other, so a caller
     * choosing a quantity must check both.
     */
    private int canBuyNum;
    private String cooperationLogo;
    private String cooperationName;
    /**
     * Field and accessors are spelled defuteFare; code that looks for another spelling will not
     * find them.
     */
    private int defuteFare;
    private String deliveryType;
    private String goodsDetail;
    private String goodsId;
    private String goodsModelName;
    private String goodsName;
    private int goodsPrice;
    private String goodsStockId;
    private int goodsStockNum;
    private String goodsType;
    /**
     * Java serialization of this object succeeds only if the List stored here is itself
     * serializable, since the List interface does not require it.
     */
    private List<String> imageList;
    private int integralAmount;
    private String manageType;
    /**
     * meetAmount and meetFare are stored next to defuteFare, but no code here compares an amount
     * against meetAmount or picks a fare; that choice is left to callers.
     */
    private int meetAmount;
    private int meetFare;
    private int originalPrice;
    /**
     * Kept as an opaque String; nothing in this class resolves it.
     */
    private String templateId;

    public int getCanBuyNum() {
        return canBuyNum;
    }

    public String getCooperationLogo() {
        return cooperationLogo;
    }

    public String getCooperationName() {
        return cooperationName;
    }

    public int getDefuteFare() {
        return defuteFare;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsModelName() {
        return goodsModelName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsStockId() {
        return goodsStockId;
    }

    public int getGoodsStockNum() {
        return goodsStockNum;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIntegralAmount() {
        return integralAmount;
    }

    public String getManageType() {
        return manageType;
    }

    public int getMeetAmount() {
        return meetAmount;
    }

    public int getMeetFare() {
        return meetFare;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setCanBuyNum(int canBuyNum) {
        this.canBuyNum = canBuyNum;
    }

    public void setCooperationLogo(String cooperationLogo) {
        this.cooperationLogo = cooperationLogo;
    }

    public void setCooperationName(String cooperationName) {
        this.cooperationName = cooperationName;
    }

    public void setDefuteFare(int defuteFare) {
        this.defuteFare = defuteFare;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsModelName(String goodsModelName) {
        this.goodsModelName = goodsModelName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsStockId(String goodsStockId) {
        this.goodsStockId = goodsStockId;
    }

    public void setGoodsStockNum(int goodsStockNum) {
        this.goodsStockNum = goodsStockNum;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getImageList.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * Any int is accepted, including 0 or negatives.
     */
    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public void setMeetAmount(int meetAmount) {
        this.meetAmount = meetAmount;
    }

    public void setMeetFare(int meetFare) {
        this.meetFare = meetFare;
    }

    /**
     * No relation to goodsPrice is enforced; originalPrice can be lower, equal or higher.
     */
    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
