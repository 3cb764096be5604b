/*
 * Wraps a list of trip use records in strokeRecordDataList and defines each record as a non-static
 * inner class. A record keeps its status as a two-character string code, which getStatusValue
 * turns into one of two labels or a default.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride;

import java.util.List;

public class RideTicketUseList {
    private List<StorkeRecordEntity> strokeRecordDataList;

    public List<StorkeRecordEntity> getStrokeRecordDataList() {
        return strokeRecordDataList;
    }

    public void setStrokeRecordDataList(List<StorkeRecordEntity> strokeRecordDataList) {
        this.strokeRecordDataList = strokeRecordDataList;
    }

    /**
     * The class name is spelled Storke while the list field is spelled stroke; both are used as
     * written.
     */
    public class StorkeRecordEntity {

        private String picUrl;
        private String status;
        private String title;
        private String transactionTime;
        private int usedCount;

        public String getPicUrl() {
            return picUrl;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Matches only the exact strings "00" and "01". A one-digit "0" or "1", or any other code,
         * gets the default label, and a null status throws NullPointerException from the String
         * switch.
         */
        public String getStatusValue() {
            String rtStr = "未知";
            switch (status) {
                case "00": {
                    rtStr = "交易成功";
                    break;

                }
                case "01": {
                    rtStr = "重复消费";
                    break;

                }
                default: {
                    rtStr = "未知";
                    break;

                }

            }
            return rtStr;
        }

        public String getTitle() {
            return title;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public int getUsedCount() {
            return usedCount;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public void setUsedCount(int usedCount) {
            this.usedCount = usedCount;
        }
    }
}
