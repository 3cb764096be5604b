/*
 * Holds one driving-school offer as plain data: twelve private fields, each with a matching getter
 * and setter, and no logic between them. It implements Serializable, so Java serialization can
 * write out and read back a whole instance, which needs every field to be serializable; all twelve
 * are int or String.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.driveschool;

import java.io.Serializable;

/**
 * 驾校信息
 */
public class DriveSchoolEntity implements Serializable
{

    /**
     * This price and learnCarFee are plain ints with no unit or range check, so zero looks the
     * same as a value that was never set.
     */
    private int discountedPrice;
    private String drivingLicenseName;
    private String drivingLicenseType;
    /**
     * The id is an int that stays 0 until setDrivingSchoolId is called.
     */
    private int drivingSchoolId;
    /**
     * Coordinates are kept as Strings, not numbers, and lat and lng are never parsed here, so
     * callers must parse them and handle a null or malformed value themselves.
     */
    private String lat;
    private int learnCarFee;
    private String learnRemark;
    private String lng;
    private String pic;
    private String trainingCar;
    private String trainingFeature;
    private String trainingTime;

    public int getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDrivingLicenseName() {
        return drivingLicenseName;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public int getDrivingSchoolId() {
        return drivingSchoolId;
    }

    public String getLat() {
        return lat;
    }

    public int getLearnCarFee() {
        return learnCarFee;
    }

    public String getLearnRemark() {
        return learnRemark;
    }

    public String getLng() {
        return lng;
    }

    public String getPic() {
        return pic;
    }

    public String getTrainingCar() {
        return trainingCar;
    }

    public String getTrainingFeature() {
        return trainingFeature;
    }

    public String getTrainingTime() {
        return trainingTime;
    }

    public void setDiscountedPrice(int discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDrivingLicenseName(String drivingLicenseName) {
        this.drivingLicenseName = drivingLicenseName;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public void setDrivingSchoolId(int drivingSchoolId) {
        this.drivingSchoolId = drivingSchoolId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLearnCarFee(int learnCarFee) {
        this.learnCarFee = learnCarFee;
    }

    public void setLearnRemark(String learnRemark) {
        this.learnRemark = learnRemark;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTrainingCar(String trainingCar) {
        this.trainingCar = trainingCar;
    }

    public void setTrainingFeature(String trainingFeature) {
        this.trainingFeature = trainingFeature;
    }

    public void setTrainingTime(String trainingTime) {
        this.trainingTime = trainingTime;
    }

}
