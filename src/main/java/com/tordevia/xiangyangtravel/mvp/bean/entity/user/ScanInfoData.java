/*
 * Holds one trip record: entry and exit line, station and time details, trip and payment status
 * fields, and two money amounts kept as whole hundredths. Implementing MultiItemEntity lets a
 * multi-type list adapter read getItemType to choose a row layout. Serializable lets the whole
 * record be serialized. The two money getters turn the stored integers into two-decimal strings,
 * and every other getter returns the stored value unchanged.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ScanInfoData implements MultiItemEntity, Serializable {

    private String inLineName;
    private String inStationName;
    private String inTime;
    private String mileage;  //行驶距离
    private int moneySum;  //消费总额（分）
    private String months;
    private String outStationName;
    private String outStatus;
    private String outTime;
    private String payStatus;
    private String qrCardId;
    /**
     * Stored in hundredths like moneySum and read back only through getSettlementAmount, which
     * returns a formatted string rather than the int.
     */
    private int settlementAmount;
    private String settlementMode;
    private String tripNo;
    private String tripSts;
    private String transTime;


    /**
     * Defaults to 0, so every record reports view type 0 unless setItemType is called before the
     * adapter binds it.
     */
    private int itemType = 0;

    public String getInLineName() {
        return inLineName;
    }

    public String getInStationName() {
        return inStationName;
    }

    public String getInTime() {
        return inTime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMileage() {
        return mileage;
    }

    /**
     * Returns a string, not the stored int: it divides by 100.0 and formats to exactly two
     * decimals using the default locale's symbols, so 1234 gives "12.34".
     */
    public String getMoneySum() {
        DecimalFormat moneyFormat;
        // Below 100 the "0.00" pattern keeps a leading zero, so 5 gives "0.05" where "#.00" alone
        // would give ".05". Negative values also take this branch, so -150 gives "-1.50".
        if (moneySum >= 100) {
            moneyFormat = new DecimalFormat("#.00");
        } else {
            moneyFormat = new DecimalFormat("0.00");
        }
        return moneyFormat.format(moneySum/100.0);
    }

    public String getMonths() {
        return months;
    }

    public String getOutStationName() {
        return outStationName;
    }

    public String getOutStatus() {
        return outStatus;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getQrCardId() {
        return qrCardId;
    }

    /**
     * Applies the same conversion as getMoneySum to settlementAmount: 250 gives "2.50" and 99
     * gives "0.99".
     */
    public String getSettlementAmount() {
        DecimalFormat moneyFormat;
        if (settlementAmount >= 100) {
            moneyFormat = new DecimalFormat("#.00");
        } else {
            moneyFormat = new DecimalFormat("0.00");
        }
        return moneyFormat.format(settlementAmount/100.0);
    }

    public String getSettlementMode() {
        return settlementMode;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTripNo() {
        return tripNo;
    }

    public String getTripSts() {
        return tripSts;
    }

    public void setInLineName(String inLineName) {
        this.inLineName = inLineName;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * Takes the raw integer in hundredths; getMoneySum is the only way back out, and it returns
     * the value already formatted.
     */
    public void setMoneySum(int moneySum) {
        this.moneySum = moneySum;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public void setOutStatus(String outStatus) {
        this.outStatus = outStatus;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setQrCardId(String qrCardId) {
        this.qrCardId = qrCardId;
    }

    public void setSettlementAmount(int settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setSettlementMode(String settlementMode) {
        this.settlementMode = settlementMode;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setTripSts(String tripSts) {
        this.tripSts = tripSts;
    }
}
