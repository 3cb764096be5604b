/*
 * Holds the data for an online wallet's detail page: order records in dataList and monthly totals
 * in dateList. The two list names differ by one letter, so the getter chosen decides which kind of
 * record comes back. Both lists stay null until set and are returned without copying.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import java.util.List;

/**
 * 线上钱包详情
 */


public class AccountOrderInfo {

    /**
     * dataList : [{"createTime":"a","dateStr":"a","orderId":"a","orderNo":"a","orderStatus":"a","orderType":"a","
     * tradeName":"a","tradeType":"a","transactionAmount":0,"transactionsStatus":"a"}]
     * dateList : [{"dateStr":"2019-01","expendTotalAmount":0,"incomeTotalAmount":0}]
     */

    private List<UserOrderInfo> dataList;

    private List<MonthCostInfo> dateList;

    public List<UserOrderInfo> getDataList() {
        return dataList;
    }

    public List<MonthCostInfo> getDateList() {
        return dateList;
    }

    public void setDataList(List<UserOrderInfo> dataList) {
        this.dataList = dataList;
    }

    public void setDateList(List<MonthCostInfo> dateList) {
        this.dateList = dateList;
    }

    /**
     * Non-static inner class, so it can only be created through an enclosing AccountOrderInfo
     * instance.
     */
    public class MonthCostInfo {
        /**
         * dateStr : 2019-01
         * expendTotalAmount : 0
         * incomeTotalAmount : 0
         */

        private String dateStr;//    日期
        /**
         * Both totals are ints and read 0 when unset, so an absent value looks the same as a zero
         * total.
         */
        private int expendTotalAmount;// 支出总人民币
        private int incomeTotalAmount;// 入账总人民币

        public String getDateStr() {
            return dateStr;
        }

        public int getExpendTotalAmount() {
            return expendTotalAmount;
        }

        public int getIncomeTotalAmount() {
            return incomeTotalAmount;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setExpendTotalAmount(int expendTotalAmount) {
            this.expendTotalAmount = expendTotalAmount;
        }

        public void setIncomeTotalAmount(int incomeTotalAmount) {
            this.incomeTotalAmount = incomeTotalAmount;
        }
    }
}
