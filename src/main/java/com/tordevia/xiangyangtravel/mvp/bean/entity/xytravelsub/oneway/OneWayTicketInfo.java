/*
 * Holds one ticket order's details: times, prices, payment and status codes, and identifiers. Most
 * members are plain accessors. Three helpers turn raw string codes into display values:
 * getPayTypeValue and getTicketStatusValue switch on the code, and isHaveRate compares isRate with
 * "1". Prices and amounts are ints stored as given, and nothing enforces any relation between
 * originalPrice, currentPrice and payAmount.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

public class OneWayTicketInfo {
    private String createTime;
    private int currentPrice;
    private String endTime;
    private String isRate; //是否评价
    private String isRefund;
    private int originalPrice;
    private int payAmount;
    private String payType; //支付方式
    private String picUrl;
    private String startTime;
    private String ticketName;
    private String ticketNo;
    private String ticketStatus; //票状态
    private String tradeNo;

    public String getCreateTime() {
        return createTime;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsRate() {
        return isRate;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Starts from the fallback label "未知" (unknown) and replaces it only when payType is exactly
     * "0", "1" or "2". For example, payType "1" returns the second label, while "3", "" or " 1"
     * fall through to the default and return "未知".
     */
    public String getPayTypeValue() {
        String value = "未知";
        // This null check is needed because a switch on a null String throws NullPointerException.
        if (payType == null) {
            return value;
        }
        switch (payType) {
            case "0":
                value = "襄阳云账户";
                break;
            case "1":
                value = "支付宝";
                break;
            case "2":
                value = "微信";
                break;
            default:
                break;
        }
        return value;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    /**
     * Works like getPayTypeValue over six codes: "0" unused, "1" used, "2" in use, "3" refunded,
     * "4" refund in progress, "5" no longer valid. For example, "4" returns "退款中", while null or
     * any other code returns "未知".
     */
    public String getTicketStatusValue() {
        String value = "未知";
        // The same null guard as in getPayTypeValue, because a switch on null would throw.
        if (ticketStatus == null) {
            return value;
        }
        switch (ticketStatus) {
            case "0":
                value = "未使用";
                break;
            case "1":
                value = "已使用";
                break;
            case "2":
                value = "使用中";
                break;
            case "3":
                value = "已退款";
                break;
            case "4":
                value = "退款中";
                break;
            case "5":
                value = "已失效";
                break;
            default:
                break;
        }
        return value;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * Uses "1".equals(...) so that a null isRate yields false instead of throwing; only the exact
     * string "1" counts as rated.
     */
    public boolean isHaveRate() {
        return "1".equals(isRate);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsRate(String isRate) {
        this.isRate = isRate;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
