/*
 * Mutable holder for a postal address entry: address text, city, region, receiver id, name and
 * phone, a default flag, an int type and a sign, each with a plain getter and setter. No field is
 * validated or derived from another.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class PostAddressParam {

    private String address;
    private String city;
    /**
     * Kept as a String rather than a boolean, so whatever text the caller passes is stored
     * unchanged.
     */
    private String isDefault;
    private String receiverId;
    private String receiverName;
    private String receiverPhone;
    private String region;
    private String sign;
    /**
     * Primitive int, 0 until setType is called.
     */
    private int type;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRegion() {
        return region;
    }

    public String getSign() {
        return sign;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setType(int type) {
        this.type = type;
    }
}
