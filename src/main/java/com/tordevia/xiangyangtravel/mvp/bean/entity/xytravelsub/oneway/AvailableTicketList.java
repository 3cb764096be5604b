/*
 * Carries a page of available tickets: a list of per-ticket records plus a separate count, each
 * reached through plain getters and setters with no checks or derived values. The list and the
 * count are independent fields, so nothing keeps totalNum equal to the list size, and the two stay
 * null and 0 until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

import java.util.List;

public class AvailableTicketList {
    /**
     * The getter hands back this same list reference rather than a copy, so changes a caller makes
     * to it show up here.
     */
    private List<AvailableTicketEntity> availableList;
    private int totalNum;

    public List<AvailableTicketEntity> getAvailableList() {
        return availableList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setAvailableList(List<AvailableTicketEntity> availableList) {
        this.availableList = availableList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing
     * AvailableTicketList instance, as in outer.new AvailableTicketEntity().
     */
    public class AvailableTicketEntity {
        private String picUrl;
        private String ticketName;
        private String ticketNo;
        private int ticketNum;
        private int unitPrice;

        public String getPicUrl() {
            return picUrl;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getTicketNo() {
            return ticketNo;
        }

        public int getTicketNum() {
            return ticketNum;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public void setTicketNo(String ticketNo) {
            this.ticketNo = ticketNo;
        }

        public void setTicketNum(int ticketNum) {
            this.ticketNum = ticketNum;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
