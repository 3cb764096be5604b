/*
 * Wraps a list of ticket entries held in failTicketList and defines the per-ticket entity as an
 * inner class. Each entity stores its fields as strings and turns its status and type codes into
 * Chinese display labels through two switch methods. The entity class is not static, so creating
 * one directly needs an enclosing ExpiredTicketList instance. The list getter returns the stored
 * reference, which is null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride;

import java.io.Serializable;
import java.util.List;

public class ExpiredTicketList
{


    private List<ExpiredTicketEntity> failTicketList;

    public List<ExpiredTicketEntity> getFailTicketList() {
        return failTicketList;
    }

    public void setFailTicketList(List<ExpiredTicketEntity> failTicketList) {
        this.failTicketList = failTicketList;
    }

    /**
     * Holds one ticket's end time, image address, name, number, status code and type code, all as
     * strings.
     */
    public class ExpiredTicketEntity implements Serializable {

        private String endTime;
        private String picUrl;
        private String ticketName;
        private String ticketNum;
        private String ticketStatus;
        private String ticketType;

        public String getEndTime() {
            return endTime;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getTicketNum() {
            return ticketNum;
        }

        public String getTicketStatus() {
            return ticketStatus;
        }

        /**
         * Codes "3" and "4" get their own labels; "5" and every other code get the same label as
         * the initial value, so a non-null code always yields a label. A null ticketStatus throws
         * NullPointerException, because a switch on a String calls hashCode on it.
         */
        public String getTicketStatusValue() {
            String backStr = "已过期";
            switch (ticketStatus) {


                case "3": {
                    backStr = "已退款";
                    break;
                }
                case "4": {
                    backStr = "退款中";
                    break;
                }
                case "5": {
                    backStr = "已过期";
                    break;
                }
                default: {
                    backStr = "已过期";
                    break;
                }
            }
            return backStr;
        }

        public String getTicketType() {
            return ticketType;
        }

        /**
         * Codes "2", "3" and "4" map to three distinct labels; anything else gives the default
         * label, and a null ticketType throws NullPointerException as above.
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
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
    }

}
