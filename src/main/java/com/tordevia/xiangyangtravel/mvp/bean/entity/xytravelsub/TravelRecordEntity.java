/*
 * Holds one travel record with its date, description and amount, all as strings, so any formatting
 * is left to the caller.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub;

/**
 * 出行记录
 */
public class TravelRecordEntity {
    private String date;
    private String desc;
    private String amount;

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getAmount() {
        return amount;
    }
}
