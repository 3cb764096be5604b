/*
 * Holds the data behind one ticket code: descriptive strings, a code string, validity start and
 * end strings, a refresh interval and a gift flag. Everything is a plain field with a getter and
 * setter. The only derived value is isCanGift, which reads the integer flag as a boolean.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

public class OneTicketCodeEntity {
    private String brief;
    private int oneWayIsGift;
    private String picUrl;
    private String qrCode;
    private String receiveDesc;
    private int refreshTime;
    private String ticketName;
    private String ticketSource;
    private String tripNo;
    /**
     * The validity bounds are kept as strings, so this class does no date parsing, comparison or
     * expiry check.
     */
    private String validEndTime;
    private String validStartTime;

    public String getBrief() {
        return brief;
    }

    public int getOneWayIsGift() {
        return oneWayIsGift;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getReceiveDesc() {
        return receiveDesc;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketSource() {
        return ticketSource;
    }

    public String getTripNo() {
        return tripNo;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    /**
     * Only an exact 1 yields true. The default 0 for an unset flag, and any other value such as 2
     * or -1, yields false.
     */
    public boolean isCanGift() {
        return oneWayIsGift == 1;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Setting anything but 1 here makes isCanGift return false.
     */
    public void setOneWayIsGift(int oneWayIsGift) {
        this.oneWayIsGift = oneWayIsGift;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setReceiveDesc(String receiveDesc) {
        this.receiveDesc = receiveDesc;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTicketSource(String ticketSource) {
        this.ticketSource = ticketSource;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }
}
