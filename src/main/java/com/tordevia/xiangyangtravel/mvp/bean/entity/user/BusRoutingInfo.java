/*
 * Groups bus trip records: a list of monthly money sums and a list of trade records of type
 * ScanInfoData. Both are returned as the stored lists and stay null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * 公交行迹列表
 */
public class BusRoutingInfo implements Serializable {

    private List<MoneyInfo> moneyInfo;
    private List<ScanInfoData> tradeInfo;

    public List<MoneyInfo> getMoneyInfo() {
        return moneyInfo;
    }

    public List<ScanInfoData> getTradeInfo() {
        return tradeInfo;
    }

    public void setMoneyInfo(List<MoneyInfo> moneyInfo) {
        this.moneyInfo = moneyInfo;
    }

    public void setTradeInfo(List<ScanInfoData> tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    /**
     * Non-static and Serializable, so serializing one MoneyInfo also writes its enclosing
     * BusRoutingInfo with both of its lists.
     */
    public class MoneyInfo implements Serializable {
        /**
         * moneySum : 4
         * months : 2017-09-16
         */

        private int moneySum;
        /**
         * months is free text; nothing here checks its date format.
         */
        private String months;

        public int getMoneySum() {
            return moneySum;
        }

        public String getMonths() {
            return months;
        }

        public void setMoneySum(int moneySum) {
            this.moneySum = moneySum;
        }

        public void setMonths(String months) {
            this.months = months;
        }
    }
}
