/*
 * Carries one order's payment and trip details as sixteen string fields. These cover the order and
 * trade numbers, the amount, a person's name, license, models, ID and work card numbers, qd and zd
 * coordinates with place text, payment type and merchant id. Getters and setters only copy
 * references, with no checks. toString joins every field into a single line.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar;

public class NetCardOrder {

    private String order;
    /**
     * money is text, not a number. Anything that sums or compares amounts must parse it first, and
     * nothing here rejects a value that is not numeric.
     */
    private String money;
    private String outTradeNo;
    private String name;
    private String license;
    private String models;
    private String idCard;
    private String workCard;
    /**
     * Each coordinate is its own string, so a longitude can be set without its latitude for either
     * qd or zd. Nothing keeps the two halves of a point in step or checks that they parse as
     * numbers.
     */
    private String qdLongitude;
    private String qdLatitude;
    private String qdPlace;
    private String zdLongitude;
    private String zdLatitude;
    private String zdPlace;
    private String payType;
    private String merchantsId;

    public String getOrder() {
        return order;
    }

    public String getMoney() {
        return money;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getName() {
        return name;
    }

    public String getLicense() {
        return license;
    }

    public String getModels() {
        return models;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getWorkCard() {
        return workCard;
    }

    public String getQdLongitude() {
        return qdLongitude;
    }

    public String getQdLatitude() {
        return qdLatitude;
    }

    public String getQdPlace() {
        return qdPlace;
    }

    public String getZdLongitude() {
        return zdLongitude;
    }

    public String getZdLatitude() {
        return zdLatitude;
    }

    public String getZdPlace() {
        return zdPlace;
    }

    public String getPayType() {
        return payType;
    }

    public String getMerchantsId() {
        return merchantsId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }

    public void setQdLongitude(String qdLongitude) {
        this.qdLongitude = qdLongitude;
    }

    public void setQdLatitude(String qdLatitude) {
        this.qdLatitude = qdLatitude;
    }

    public void setQdPlace(String qdPlace) {
        this.qdPlace = qdPlace;
    }

    public void setZdLongitude(String zdLongitude) {
        this.zdLongitude = zdLongitude;
    }

    public void setZdLatitude(String zdLatitude) {
        this.zdLatitude = zdLatitude;
    }

    public void setZdPlace(String zdPlace) {
        this.zdPlace = zdPlace;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setMerchantsId(String merchantsId) {
        this.merchantsId = merchantsId;
    }

    /**
     * Writes all sixteen fields in declaration order, each inside single quotes, and includes the
     * name, idCard and workCard values in full. A null field prints as 'null', so it looks the
     * same as the literal text "null". For example, with order "A1" and everything else unset, the
     * result starts with NetCardOrder{order='A1', money='null', ... and ends with
     * merchantsId='null'}.
     */
    @Override
    public String toString() {
        return "NetCardOrder{" +
                "order='" + order + '\'' +
                ", money='" + money + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", name='" + name + '\'' +
                ", license='" + license + '\'' +
                ", models='" + models + '\'' +
                ", idCard='" + idCard + '\'' +
                ", workCard='" + workCard + '\'' +
                ", qdLongitude='" + qdLongitude + '\'' +
                ", qdLatitude='" + qdLatitude + '\'' +
                ", qdPlace='" + qdPlace + '\'' +
                ", zdLongitude='" + zdLongitude + '\'' +
                ", zdLatitude='" + zdLatitude + '\'' +
                ", zdPlace='" + zdPlace + '\'' +
                ", payType='" + payType + '\'' +
                ", merchantsId='" + merchantsId + '\'' +
                '}';
    }
}
