/*
 * Carries a list of ticket records together with two counters, giveAwayNum and useNum, all through
 * plain getters and setters. The counters are separate fields that nothing computes from
 * recordList, so they match the list only if whoever fills this object makes them match.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

import java.util.List;

public class TicketRecordList {

    private int giveAwayNum;
    /**
     * This field is null until set, and the getter returns the same reference, so edits a caller
     * makes change this object's list.
     */
    private List<RecordEntity> recordList;
    private int useNum;

    public int getGiveAwayNum() {
        return giveAwayNum;
    }

    public List<RecordEntity> getRecordList() {
        return recordList;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setGiveAwayNum(int giveAwayNum) {
        this.giveAwayNum = giveAwayNum;
    }

    public void setRecordList(List<RecordEntity> recordList) {
        this.recordList = recordList;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    /**
     * This is a non-static inner class, so an instance needs an enclosing TicketRecordList, as in
     * records.new RecordEntity().
     */
    public class RecordEntity {
        private String endTime;
        private String picUrl;
        private String startTime;
        private String ticketName;
        private String ticketNo;
        /**
         * The status is kept as the raw string; this class has no label mapping like
         * getTicketStatusValue in OneWayTicketInfo.
         */
        private String ticketStatus;

        public String getEndTime() {
            return endTime;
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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
    }
}
