/*
 * Holds the data of one redeem confirmation: goods, stock and order ids, counts and fees, an
 * exchange flag, a message string, and receiver and store details. All methods store or return
 * fields as given, with no checks and no link between fields.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

public class ProductConfirmInfo {
    private String deliveryType;
    private int farePrice;
    /**
     * Field and accessors are spelled fialMsg, getFialMsg and setFialMsg; code using any other
     * spelling will not reach this value.
     */
    private String fialMsg;
    /**
     * The explicit 0 equals the int default, so a fresh object reads 0 here either way.
     */
    private int goodsAmount = 0;
    private String goodsId;
    private String goodsOrderId;
    private String goodsStockId;
    private int integralAmount;
    /**
     * An int flag; the class gives no meaning to its values and stores any number passed in.
     */
    private int isExChange;
    /**
     * receiverId is kept apart from the receiver name, phone and address; setting it does not fill
     * them.
     */
    private String receiverId;
    private String receiverPeopleAddress;
    private String receiverPeopleName;
    private String receiverPeoplePhone;
    /**
     * Only an address is kept for the store, unlike OrderDetailInfo, which also has a store name
     * and operating time.
     */
    private String storeAddress;

    public String getDeliveryType() {
        return deliveryType;
    }

    public int getFarePrice() {
        return farePrice;
    }

    public String getFialMsg() {
        return fialMsg;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public String getGoodsId() {
        return goodsId;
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

    public int getIsExChange() {
        return isExChange;
    }

    public String getReceiverId() {
        return receiverId;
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

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFarePrice(int farePrice) {
        this.farePrice = farePrice;
    }

    public void setFialMsg(String fialMsg) {
        this.fialMsg = fialMsg;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public void setIsExChange(int isExChange) {
        this.isExChange = isExChange;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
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
}
