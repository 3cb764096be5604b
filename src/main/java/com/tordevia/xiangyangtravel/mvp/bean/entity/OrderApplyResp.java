/*
 * Holds the payment order response: the order id, the channel id and number, and the launch
 * parameters for several payment methods, all exposed through getters only. The fields appid,
 * partnerid, prepayid, noncestr, timestamp and sign form one group of launch parameters, and
 * aliPayData carries another method's payload as a single string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 支付下单返回：渠道信息和各支付方式的调起参数
 */
public class OrderApplyResp {
    private String orderId;
    private String channelId;
    private String channelNo;
    private String aliPayData;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * jdOrderId and jdData form a separate pair of parameters for one more payment method, apart
     * from orderId above.
     */
    private String jdOrderId;
    private String jdData;

    public String getOrderId() {
        return orderId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getAliPayData() {
        return aliPayData;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getJdOrderId() {
        return jdOrderId;
    }

    public String getJdData() {
        return jdData;
    }
}
