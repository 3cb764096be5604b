/*
 * Holds the details of one goods order in flat fields: ids and status, prices and an integral
 * amount, the delivery choice with express and pickup codes, receiver contact data, and store and
 * merchant data. Every method is a direct getter or setter, so no field is derived from another
 * and none is checked.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

public class OrderDetailInfo {
    /**
     * Stored as free text; nothing here restricts it to known values or requires the receiver or
     * store fields to match it.
     */
    private String deliveryType;
    private String exchangeCode;
    private String exchangeTime;
    private String expressChannelOrderId;
    /**
     * extractCode and extractCodeJSON are set separately; nothing keeps one in step with the other
     * or parses the JSON text.
     */
    private String extractCode;
    private String extractCodeJSON;
    /**
     * Prices and the integral amount are int and start at 0, so an unset price cannot be told
     * apart from a real zero.
     */
    private int farePrice;
    private String goodsOrderId;
    /**
     * Status is a String, unlike the int price fields, so comparisons must use equals rather than
     * ==.
     */
    private String goodsOrderStatus;
    private int goodsPrice;
    private int integralAmount;
    private String merchantName;
    private int originalPrice;
    /**
     * The three receiver fields are independent strings, each null until its own setter runs.
     */
    private String receiverPeopleAddress;
    private String receiverPeopleName;
    private String receiverPeoplePhone;
    /**
     * Store fields sit beside the receiver fields; an order object can have both, either or
     * neither filled, since no code here picks one.
     */
    private String storeAddress;
    private String storeName;
    private String storeOperateTime;
    /**
     * telephone and userPhone are separate values; which one is shown or used is left to the
     * caller.
     */
    private String telephone;
    private String userPhone;

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public String getExpressChannelOrderId() {
        return expressChannelOrderId;
    }

    public String getExtractCode() {
        return extractCode;
    }

    public String getExtractCodeJSON() {
        return extractCodeJSON;
    }

    public int getFarePrice() {
        return farePrice;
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

    /**
     * Returns the stored int as is; no sum with goodsPrice or farePrice is made here.
     */
    public int getIntegralAmount() {
        return integralAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getReceiverPeopleAddress() {
        return receiverPeopleAddress;
    }

    public String getReceiverPeopleName() {
        return receiverPeopleName;
    }

    public String getReceiverPeoplePhone() {
        return receiverPeoplePhone;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreOperateTime() {
        return storeOperateTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setExpressChannelOrderId(String expressChannelOrderId) {
        this.expressChannelOrderId = expressChannelOrderId;
    }

    public void setExtractCode(String extractCode) {
        this.extractCode = extractCode;
    }

    public void setExtractCodeJSON(String extractCodeJSON) {
        this.extractCodeJSON = extractCodeJSON;
    }

    /**
     * Accepts any int, including negatives; no range check is made.
     */
    public void setFarePrice(int farePrice) {
        this.farePrice = farePrice;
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

    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setReceiverPeopleAddress(String receiverPeopleAddress) {
        this.receiverPeopleAddress = receiverPeopleAddress;
    }

    public void setReceiverPeopleName(String receiverPeopleName) {
        this.receiverPeopleName = receiverPeopleName;
    }

    public void setReceiverPeoplePhone(String receiverPeoplePhone) {
        this.receiverPeoplePhone = receiverPeoplePhone;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreOperateTime(String storeOperateTime) {
        this.storeOperateTime = storeOperateTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
