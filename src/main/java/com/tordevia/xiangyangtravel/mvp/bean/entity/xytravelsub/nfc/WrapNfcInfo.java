/*
 * Gathers what one read of a transit card yields: the card number, uid, balance, a random value,
 * three file contents and an industry domain, plus the APDU exchanges and the trade records. The
 * BUS_CARD_TYPE constants name the codes a caller can store in cardType: 1 to 6 for known kinds
 * and 999 for an unknown card.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc;

import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;

import java.util.List;

/**
 * <p>Description: 卡读取信息<p>
 */
public class WrapNfcInfo {
    //card type
    public static final int BUS_CARD_TYPE_UNKNOWN = 999;//未知卡类型
    //normal
    public static final int BUS_CARD_TYPE_NORMAL = 1;
    //tourism
    public static final int BUS_CARD_TYPE_TOURISM = 2;
    //other
    public static final int BUS_CARD_TYPE_OTHER = 3;
    //driver
    public static final int BUS_CARD_TYPE_DRIVER = 4;
    //student
    public static final int BUS_CARD_TYPE_STUDENT = 5;
    //senile
    public static final int BUS_CARD_TYPE_SENILE = 6;
    private String cardNum;
    private String uid;
    /**
     * Balance here is an int, while TaxiCardQueryInfo keeps its balance as a long.
     */
    private int balance;
    private String randomData;//随机数

    private String fileInfo15;
    private String fileInfo16;
    private String fileInfo17;
    private String industryDomain;

    /**
     * The setters for this list and for tradeRecords store the reference they are given, so a
     * caller's later changes to that list show through the getter.
     */
    private List<ApduBean> rapduList;//返回的apdu指令集合
    private List<HCEInfoTRS.TradeInfoBean> tradeRecords;//交易记录

    /**
     * Starts at 0, which matches none of the BUS_CARD_TYPE constants, not even the 999 unknown
     * code, so a reader must call setCardType to get a defined type.
     */
    private int cardType;//NFC 卡类型

    /**
     * Static shortcut that returns BUS_CARD_TYPE_NORMAL, the code 1.
     */
    public static int getBusCardTypeNormal() {
        return BUS_CARD_TYPE_NORMAL;
    }

    public int getBalance() {
        return balance;
    }

    public String getCardNum() {
        return cardNum;
    }

    public int getCardType() {
        return cardType;
    }

    public String getFileInfo15() {
        return fileInfo15;
    }

    public String getFileInfo16() {
        return fileInfo16;
    }

    public String getFileInfo17() {
        return fileInfo17;
    }

    public String getIndustryDomain() {
        return industryDomain;
    }

    public String getRandomData() {
        return randomData;
    }

    public List<ApduBean> getRapduList() {
        return rapduList;
    }

    public List<HCEInfoTRS.TradeInfoBean> getTradeRecords() {
        return tradeRecords;
    }

    public String getUid() {
        return uid;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setFileInfo15(String fileInfo15) {
        this.fileInfo15 = fileInfo15;
    }

    public void setFileInfo16(String fileInfo16) {
        this.fileInfo16 = fileInfo16;
    }

    public void setFileInfo17(String fileInfo17) {
        this.fileInfo17 = fileInfo17;
    }

    public void setIndustryDomain(String industryDomain) {
        this.industryDomain = industryDomain;
    }

    public void setRandomData(String randomData) {
        this.randomData = randomData;
    }

    public void setRapduList(List<ApduBean> rapduList) {
        this.rapduList = rapduList;
    }

    public void setTradeRecords(List<HCEInfoTRS.TradeInfoBean> tradeRecords) {
        this.tradeRecords = tradeRecords;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
