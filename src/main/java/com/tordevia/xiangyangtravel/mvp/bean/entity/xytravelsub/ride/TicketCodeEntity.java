/*
 * Carries the data for one ticket code: a QR code string, an image address, the ticket type, a
 * trip number, an int refresh time and an int use count. All are set and read through plain
 * accessors with no conversion.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride;

public class TicketCodeEntity {

    private String picUrl;
    private String qrCode;
    /**
     * refreshTime is a bare int with no unit fixed in this class, and it reads 0 when never set.
     */
    private int refreshTime;
    private String ticketType;
    private String tripNo;
    private int useCount;

    public String getPicUrl() {
        return picUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTripNo() {
        return tripNo;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
}
