/*
 * Describes one ticket in detail: activation and validity times as strings, daily and total usage
 * counts as ints, and string status and type codes. Two derived getters turn those codes into
 * Chinese labels, each returning a fixed default for unknown codes. Every other field passes
 * through its getter and setter unchanged.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride;

public class TicketDetailEntity
{

    private String activationEndTime;
    /**
     * dailyCount and dayUseCount are separate ints; this class never compares or combines them, so
     * any remaining-uses figure must be worked out by callers.
     */
    private int dailyCount;
    private int dayUseCount;
    private String picUrl;
    private String ticketName;
    private String ticketNum;
    private String ticketStatus;
    private String ticketType;
    private int useCount;
    /**
     * useDay, like useCount, reads 0 when absent.
     */
    private int useDay;
    /**
     * Validity start and end times are kept as text, so ordering or comparing them needs parsing
     * outside this class.
     */
    private String validEndTime;
    private String validStartTime;

    public String getActivationEndTime() {
        return activationEndTime;
    }

    public int getDailyCount() {
        return dailyCount;
    }

    public int getDayUseCount() {
        return dayUseCount;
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
     * Uses the same code-to-label table as getTicketStatusValue in MyRideTicketEntity: "0", "1"
     * and "2" get their own labels, anything else gets the default, and null throws
     * NullPointerException.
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
     * Returns the short two-character labels, matching getTicketTypeValueEx in MyRideTicketEntity
     * rather than its getTicketTypeValue. Unknown codes get the default, and a null ticketType
     * throws NullPointerException.
     */
    public String getTicketTypeValue() {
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

    public int getUseDay() {
        return useDay;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setActivationEndTime(String activationEndTime) {
        this.activationEndTime = activationEndTime;
    }

    public void setDailyCount(int dailyCount) {
        this.dailyCount = dailyCount;
    }

    public void setDayUseCount(int dayUseCount) {
        this.dayUseCount = dayUseCount;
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

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public void setUseDay(int useDay) {
        this.useDay = useDay;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }
}
