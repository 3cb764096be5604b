/*
 * Describes a parcel's full trace: the bill code, the express channel name, the receiver text and
 * a list of TraceInfo events. Each TraceInfo keeps a description, a scan type, a signer and a time
 * split into monthDay and houMinuter strings, so showing a full timestamp means joining the two.
 * The list getter returns the stored list, which is null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import java.util.List;

/**
 * 邮包详细跟踪情况
 */

public class PostTracesInfo {

    private String billCode;
    private String expressChannelName;
    private String receiverInfo;
    private List<TraceInfo> tracesInfoList;

    public String getBillCode() {
        return billCode;
    }

    public String getExpressChannelName() {
        return expressChannelName;
    }

    public String getReceiverInfo() {
        return receiverInfo;
    }

    public List<TraceInfo> getTracesInfoList() {
        return tracesInfoList;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setExpressChannelName(String expressChannelName) {
        this.expressChannelName = expressChannelName;
    }

    public void setReceiverInfo(String receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public void setTracesInfoList(List<TraceInfo> tracesInfoList) {
        this.tracesInfoList = tracesInfoList;
    }

    /**
     * Non-static inner class, so each event keeps a reference to its PostTracesInfo and must be
     * created through one.
     */
    public class TraceInfo {

        private String desc;
        /**
         * The two time parts are separate strings; nothing here checks that they belong to the
         * same moment or form a valid time.
         */
        private String houMinuter;
        private String monthDay;
        private String scanType;
        private String signMan;

        public String getDesc() {
            return desc;
        }

        public String getHouMinuter() {
            return houMinuter;
        }

        public String getMonthDay() {
            return monthDay;
        }

        public String getScanType() {
            return scanType;
        }

        public String getSignMan() {
            return signMan;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHouMinuter(String houMinuter) {
            this.houMinuter = houMinuter;
        }

        public void setMonthDay(String monthDay) {
            this.monthDay = monthDay;
        }

        public void setScanType(String scanType) {
            this.scanType = scanType;
        }

        public void setSignMan(String signMan) {
            this.signMan = signMan;
        }
    }
}
