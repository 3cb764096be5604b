/*
 * Carries one bus's reported status as strings and turns three of them into display text.
 * getCallPolice and getOperation map codes to Chinese labels, getDatetime reformats a compact
 * timestamp, and the other getters return fields exactly as set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusNumberInfo implements Serializable {
    /**
     * 公车信息
     */
    private String busid, callPolice, datetime, gpsSpeed, inNum, inOutStatus, latitude, longitude, operation, upDown,lineNo,lineName;

    public BusNumberInfo() {
        // Starts operation at "0", so getOperation, which switches on this field, has a non-null
        // value on a new object and reports it as operating.
        this.operation = "0";
    }

    public String getBusid() {
        return busid;
    }

    /**
     * Only "1" maps to alarmed; every other value reads as not alarmed. A callPolice that was
     * never set also reads as not alarmed.
     */
    public String getCallPolice() {
        String print = "未报警";
        // String.valueOf turns a null field into the text "null", so the switch never receives
        // null and keeps the default label.
        switch (String.valueOf(callPolice)) {
            case "1":
                print = "已报警";
                break;
        }
        return print;
    }

    public String getDatetime() {
        // Returned when parsing fails, so a malformed timestamp shows as an empty string instead
        // of an error.
        String print = "";
        // A new formatter is made on each call, since a SimpleDateFormat keeps mutable parsing
        // state and must not be shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            // Expects 14 digits running from year to seconds; the formatter is lenient by default,
            // so an out-of-range field such as month 13 rolls into the next year instead of
            // failing.
            Date dateCompose = simpleDateFormat.parse(datetime);
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            print = simpleDateFormat.format(dateCompose);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return print;
    }

    public String getGpsSpeed() {
        return gpsSpeed;
    }

    public String getInNum() {
        return inNum;
    }

    public String getInOutStatus() {
        return inOutStatus;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOperation() {
        String print = "运营中";
        // Only "-1" yields the non-operating label; "0", "1" or any other text reads as operating,
        // and a null passed to setOperation makes this switch throw NullPointerException.
        switch (this.operation) {
            case "-1":
                print = "非运营状态";
                break;
        }
        return print;
    }

    public String getUpDown() {
        return upDown;
    }

    public void setBusid(String busid) {
        this.busid = busid;
    }

    public void setCallPolice(String callPolice) {
        this.callPolice = callPolice;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setGpsSpeed(String gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public void setInNum(String inNum) {
        this.inNum = inNum;
    }

    public void setInOutStatus(String inOutStatus) {
        this.inOutStatus = inOutStatus;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }
}
