/*
 * Holds two long totals and a list of inner record entries, each with a date, an amount and a
 * title kept as text. All members just store and return fields, with no parsing or checks.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

import java.util.List;

public class IntegralNumberInfo {
    /**
     * Both totals default to 0 and are independent; nothing computes one from the other or from
     * the list.
     */
    private long integral;
    private long integralBalance;
    private List<IntegralNumberEntity> integralRecordDataList;

    /**
     * Non-static inner class, so each entry needs an enclosing IntegralNumberInfo to be created.
     */
    public class IntegralNumberEntity {
        private String dateTime;
        /**
         * A String here, so any sum over the list must parse each value first.
         */
        private String integralAmount;
        private String title;

        public String getDateTime() {
            return dateTime;
        }

        public String getIntegralAmount() {
            return integralAmount;
        }

        public String getTitle() {
            return title;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setIntegralAmount(String integralAmount) {
            this.integralAmount = integralAmount;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public long getIntegral() {
        return integral;
    }

    public long getIntegralBalance() {
        return integralBalance;
    }

    public List<IntegralNumberEntity> getIntegralRecordDataList() {
        return integralRecordDataList;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setIntegralBalance(long integralBalance) {
        this.integralBalance = integralBalance;
    }

    public void setIntegralRecordDataList(List<IntegralNumberEntity> integralRecordDataList) {
        this.integralRecordDataList = integralRecordDataList;
    }
}
