/*
 * Mutable holder for one driving-school registration: the school id plus five string fields (ID
 * card, live type, name, phone, sign), each with a plain getter and setter. No value is validated,
 * trimmed or derived, so a getter returns exactly what the caller set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool;

public class DriveSchoolRegParam {

    /**
     * An int, so an unset id reads as 0 rather than null.
     */
    private int drivingSchoolId;
    private String idCard;
    /**
     * Kept as free text; the class places no limit on which values are allowed.
     */
    private String liveType;
    private String name;
    private String phone;
    private String sign;

    public int getDrivingSchoolId() {
        return drivingSchoolId;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public void setDrivingSchoolId(int drivingSchoolId) {
        this.drivingSchoolId = drivingSchoolId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
