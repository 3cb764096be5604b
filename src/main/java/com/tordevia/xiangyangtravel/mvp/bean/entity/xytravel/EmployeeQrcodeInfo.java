/*
 * Holds one employee's details and a QR code string as plain fields, with getters and setters that
 * copy values in and out without checks.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel;

public class EmployeeQrcodeInfo {

    private String employeeNo;
    private String gender;
    private String name;
    /**
     * Kept as an opaque String; this class does not parse, encode or check it.
     */
    private String qrCode;
    /**
     * The only numeric field; it reads 0 until set, and nothing in this class acts on it.
     */
    private int refreshTime;
    private String tripNo;


    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }
}
