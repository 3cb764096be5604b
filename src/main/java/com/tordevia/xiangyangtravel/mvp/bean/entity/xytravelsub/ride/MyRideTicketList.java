/*
 * Wraps a list of ride tickets in myRideTicketList and defines each ticket as a non-static inner
 * class, so building an entity outside needs an enclosing MyRideTicketList. Each entity keeps its
 * codes as strings plus an int use count, and three switch methods turn those codes into Chinese
 * labels. The status and type methods each return a fixed default label for unknown codes and
 * throw NullPointerException when the switched field is null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride;

import java.io.Serializable;
import java.util.List;

public class MyRideTicketList{


    private List<MyRideTicketEntity> myRideTicketList;

    public List<MyRideTicketEntity> getMyRideTicketList() {
        return myRideTicketList;
    }

    public void setMyRideTicketList(List<MyRideTicketEntity> myRideTicketList) {
        this.myRideTicketList = myRideTicketList;
    }

    /**
     * ticketNo and ticketNum are separate fields, and this class does not relate one to the other.
     */
    public class MyRideTicketEntity implements Serializable {

        private String picUrl;
        private String ticketName;
        private String ticketNo;
        private String ticketNum;
        private String ticketStatus;
        private String ticketType;
        /**
         * useCount is an int, so an entity that was never given a count reads 0.
         */
        private int useCount;

        public String getPicUrl() {
            return picUrl;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getTicketNo() {
            return ticketNo;
        }

        public String getTicketNum() {
            return ticketNum;
        }

        public String getTicketStatus() {
            return ticketStatus;
        }

        /**
         * Codes "0", "1" and "2" each get their own label, and anything else gets the default.
         * Matching is on exact strings, so " 1" or "01" falls to the default.
         */
        public String getTicketStatusValue() {
            String backStr = "未知";
            switch (ticketStatus) {
                case "0": {
                    backStr = "待激活";
                    break;
                }
                case "1": {
                    backStr = "使用中";
                    break;
                }
                case "2": {
                    backStr = "已使用";
                    break;
                }
                default: {
                    backStr = "未知";
                    break;
                }
            }
            return backStr;
        }

        public String getTicketType() {
            return ticketType;
        }

        /**
         * Returns the long type labels for codes "2" to "4", the same text as getTicketTypeValue
         * in ExpiredTicketEntity.
         */
        public String getTicketTypeValue() {
            String backStr = "未知";
            switch (ticketType) {


                case "2": {
                    backStr = "襄阳公交日票";
                    break;
                }
                case "3": {
                    backStr = "襄阳公交周票";
                    break;
                }
                case "4": {
                    backStr = "襄阳公交月票";
                    break;
                }
                default: {
                    backStr = "未知";
                    break;
                }
            }
            return backStr;
        }

        /**
         * Uses the same codes as getTicketTypeValue, but each label is that label with its first
         * four characters removed; for example, code "3" yields a two-character label.
         */
        public String getTicketTypeValueEx() {
            String backStr = "未知";
            switch (ticketType) {


                case "2": {
                    backStr = "日票";
                    break;
                }
                case "3": {
                    backStr = "周票";
                    break;
                }
                case "4": {
                    backStr = "月票";
                    break;
                }
                default: {
                    backStr = "未知";
                    break;
                }
            }
            return backStr;
        }

        public int getUseCount() {
            return useCount;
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

        public void setTicketNum(String ticketNum) {
            this.ticketNum = ticketNum;
        }

        public void setTicketStatus(String ticketStatus) {
            this.ticketStatus = ticketStatus;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }
    }


}
