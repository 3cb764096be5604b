/*
 * Represents a custom-bus row in a multi-type list. As a MultiItemEntity it reports itemType,
 * which local code sets to tell a ticket row from a group title row. The ticket fields arrive with
 * the data, while itemType, title and ride each have a setter for local code.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 定制公交-我的车票
 */
public class CustomTicketInfo implements MultiItemEntity, Serializable {
    private String linenoName;
    private String startPoint;
    private String endPoint;
    private String travelDate;
    private String tradeNo;
    /**
     * 0=未使用 1=已使用 2=已退款 3=已过期 4=退款中
     */
    private int ticketsStatus;
    /**
     * 0=车票 1=分组标题，本地设置
     */
    private int itemType;
    /**
     * title has a setter, unlike the ticket fields, so local code can fill it when it builds a
     * title row.
     */
    private String title;
    /**
     * 是否已乘车，本地设置
     */
    private boolean ride;

    public String getLinenoName() {
        return linenoName;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getTicketsStatus() {
        return ticketsStatus;
    }

    /**
     * This is the MultiItemEntity method, so the list adapter picks the row layout from this
     * value; it is 0, a ticket row, until set.
     */
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRide() {
        return ride;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRide(boolean ride) {
        this.ride = ride;
    }
}
