/*
 * Payment order request built field by field: amount is a long and every other value, including
 * the nested request parts, is a String. It has setters but no getters, so its contents leave the
 * object only through reflection, for example when it is serialized as a request body.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 支付下单入参
 */
public class OrderApplyReq {
    /**
     * Primitive long, so an unset amount is 0 rather than null and the object cannot tell "not
     * set" from zero.
     */
    private long amount;
    private String payType;
    private String channerId;
    private String tradingPassword;
    private String tradeNo;
    private String cardNumber;
    private String merchantId;
    private String saveOthersOrder;
    /**
     * couponToPayReq through studentCardSelectReq take plain strings; any structure inside them is
     * the caller's to build, and nothing here checks it.
     */
    private String couponToPayReq;
    private String goodsOrderInfoReq;
    private String rideTicketReq;
    private String senileCardInfo;
    private String studentCardSelectReq;
    /**
     * Stored as given; this class does not compute it from the other fields.
     */
    private String sign;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setChannerId(String channerId) {
        this.channerId = channerId;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSaveOthersOrder(String saveOthersOrder) {
        this.saveOthersOrder = saveOthersOrder;
    }

    public void setCouponToPayReq(String couponToPayReq) {
        this.couponToPayReq = couponToPayReq;
    }

    public void setGoodsOrderInfoReq(String goodsOrderInfoReq) {
        this.goodsOrderInfoReq = goodsOrderInfoReq;
    }

    public void setRideTicketReq(String rideTicketReq) {
        this.rideTicketReq = rideTicketReq;
    }

    public void setSenileCardInfo(String senileCardInfo) {
        this.senileCardInfo = senileCardInfo;
    }

    public void setStudentCardSelectReq(String studentCardSelectReq) {
        this.studentCardSelectReq = studentCardSelectReq;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
