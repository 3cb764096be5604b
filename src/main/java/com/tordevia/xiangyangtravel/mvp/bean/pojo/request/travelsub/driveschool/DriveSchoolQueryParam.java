/*
 * Mutable holder for a driving-school id and a sign string. The getters and setters read and write
 * them directly, and nothing here computes or checks either value.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool;

public class DriveSchoolQueryParam {

    /**
     * This is a primitive int, so it reads 0 until setDrivingSchoolId is called.
     */
    private int drivingSchoolId;
    private String sign;

    public int getDrivingSchoolId() {
        return drivingSchoolId;
    }

    public String getSign() {
        return sign;
    }

    public void setDrivingSchoolId(int drivingSchoolId) {
        this.drivingSchoolId = drivingSchoolId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
