/*
 * Holds one delivery address as plain mutable state: the receiver's name and phone, the street
 * address, and province, city and region, each kept as a display name plus a separate code. Every
 * accessor just reads or writes its own String field with no checks, so any field stays null until
 * it is set. InvoiceConsumeInfo keeps one of these as its default receiver.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.address;

import java.io.Serializable;

/**
 * Implements Serializable, so Java object serialization can write it. InvoiceConsumeInfo is also
 * Serializable and holds one of these as a field, so its own object graph depends on this class
 * being serializable.
 */
public class ReceiverAddressInfo implements Serializable {

    /**
     * Each place level is stored twice: as a code here and as a name in the matching field such as
     * receiverProvince. The setters keep no link between the two, so a caller that changes one
     * must also change the other.
     */
    private String receiverProvinceCode;
    private String receiverId;
    private String receiverCityCode;
    private String receiverAddress;
    private String receiverPeopleName;
    private String receiverCity;
    private String receiverProvince;
    private String receiverPeoplePhone;
    private String sign;
    /**
     * This is a String, not a boolean, so callers compare its text. It is null until it is set.
     */
    private String defaultSelected;
    private String receiverRegion;
    private String receiverRegionCode;

    public String getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverCityCode() {
        return receiverCityCode;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverPeopleName() {
        return receiverPeopleName;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverPeoplePhone() {
        return receiverPeoplePhone;
    }

    public String getSign() {
        return sign;
    }

    public String getDefaultSelected() {
        return defaultSelected;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public String getReceiverRegionCode() {
        return receiverRegionCode;
    }

    public void setReceiverProvinceCode(String receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverCityCode(String receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverPeopleName(String receiverPeopleName) {
        this.receiverPeopleName = receiverPeopleName;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverPeoplePhone(String receiverPeoplePhone) {
        this.receiverPeoplePhone = receiverPeoplePhone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setDefaultSelected(String defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public void setReceiverRegionCode(String receiverRegionCode) {
        this.receiverRegionCode = receiverRegionCode;
    }
}
