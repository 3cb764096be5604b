/*
 * Carries a list of give-away records, each record holding only string fields for ticket name,
 * number, picture link, receiving phone, status and times. No method parses or checks these
 * values: every time and status stays exactly the string that was set, and any field left unset
 * reads as null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

import java.util.List;

public class GiveTicketList {
    /**
     * The getter returns this same reference rather than a copy, so edits a caller makes to the
     * list land in this object.
     */
    private List<GiveTicketEntity> giveAwayRecordList;

    public List<GiveTicketEntity> getGiveAwayRecordList() {
        return giveAwayRecordList;
    }

    public void setGiveAwayRecordList(List<GiveTicketEntity> giveAwayRecordList) {
        this.giveAwayRecordList = giveAwayRecordList;
    }

    /**
     * This is a non-static inner class, so a new instance needs an enclosing GiveTicketList, as in
     * list.new GiveTicketEntity().
     */
    public class GiveTicketEntity {
        private String giveAwayTime;
        private String picUrl;
        private String receivePhone;
        /**
         * The status is kept as a raw string; no method here maps it to a label, unlike the status
         * helpers in OneWayTicketInfo.
         */
        private String receiveStatus;
        private String receiveTime;
        private String ticketName;
        private String ticketNo;

        public String getGiveAwayTime() {
            return giveAwayTime;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getTicketNo() {
            return ticketNo;
        }

        public void setGiveAwayTime(String giveAwayTime) {
            this.giveAwayTime = giveAwayTime;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public void setTicketNo(String ticketNo) {
            this.ticketNo = ticketNo;
        }
    }
}
