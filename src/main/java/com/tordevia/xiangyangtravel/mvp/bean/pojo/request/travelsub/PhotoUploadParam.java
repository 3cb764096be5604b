/*
 * Gathers ten string values for a photo upload request in a mutable bean: bus line and number,
 * phone, real name, photo, remark, shot date, time and type, and sign. Each setter stores its
 * argument as is; no field is parsed, trimmed or checked.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub;

public class PhotoUploadParam {

    private String busLine;
    private String busNo;
    private String phone;
    /**
     * photo is a String, so the caller must put the image into text form before calling setPhoto;
     * nothing here converts it.
     */
    private String photo;
    private String realName;
    private String remark;
    /**
     * shotDate and shotTime are separate plain strings. Nothing here joins or parses them, so the
     * caller alone decides their format.
     */
    private String shotDate;
    private String shotTime;
    private String shotType;
    private String sign;

    public String getBusLine() {
        return busLine;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    public String getShotDate() {
        return shotDate;
    }

    public String getShotTime() {
        return shotTime;
    }

    public String getShotType() {
        return shotType;
    }

    public String getSign() {
        return sign;
    }

    public void setBusLine(String busLine) {
        this.busLine = busLine;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShotDate(String shotDate) {
        this.shotDate = shotDate;
    }

    public void setShotTime(String shotTime) {
        this.shotTime = shotTime;
    }

    public void setShotType(String shotType) {
        this.shotType = shotType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
