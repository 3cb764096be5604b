/*
 * Holds one tracking event for a postal parcel as nineteen mutable strings, with getters and
 * setters and no other logic. The fields fall into groups: the scan site with its place, code and
 * phone; the scan time and type; the preOrNext site with its own place, code and phone; and the
 * dispOrRecMan person with a code and phone. SignMan, isCenter, desc and remark round out the set.
 * Every value, including dates, phone numbers and the isCenter flag, stays text, so parsing and
 * formatting belong to callers.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

/**
 * 邮包全程跟踪列表
 */

public class PostTraceEntity {

    /**
     * desc, scanType and signMan also appear on PostTracesInfo.TraceInfo, which carries those
     * three plus a time split into two strings.
     */
    private String desc;
    /**
     * The dispOrRecMan group holds a name with Code and Phone companions, and each is set
     * independently.
     */
    private String dispOrRecMan;
    private String dispOrRecManCode;
    private String dispOrRecManPhone;
    /**
     * A string rather than a boolean, so a check must compare text, and a null value matches
     * nothing.
     */
    private String isCenter;
    private String preOrNextCity;
    private String preOrNextProv;
    /**
     * The preOrNext group mirrors the scan group: City, Prov, Site, SiteCode and SitePhone appear
     * under both prefixes.
     */
    private String preOrNextSite;
    private String preOrNextSiteCode;
    private String preOrNextSitePhone;
    private String remark;
    private String scanCity;
    /**
     * scanDate is unparsed text, so sorting events by it is a string comparison unless the caller
     * converts it first.
     */
    private String scanDate;
    private String scanProv;
    private String scanSite;
    private String scanSiteCode;
    private String scanSitePhone;
    private String scanType;
    private String signMan;

    public String getDesc() {
        return desc;
    }

    public String getDispOrRecMan() {
        return dispOrRecMan;
    }

    public String getDispOrRecManCode() {
        return dispOrRecManCode;
    }

    public String getDispOrRecManPhone() {
        return dispOrRecManPhone;
    }

    public String getIsCenter() {
        return isCenter;
    }

    public String getPreOrNextCity() {
        return preOrNextCity;
    }

    public String getPreOrNextProv() {
        return preOrNextProv;
    }

    public String getPreOrNextSite() {
        return preOrNextSite;
    }

    public String getPreOrNextSiteCode() {
        return preOrNextSiteCode;
    }

    public String getPreOrNextSitePhone() {
        return preOrNextSitePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getScanCity() {
        return scanCity;
    }

    public String getScanDate() {
        return scanDate;
    }

    public String getScanProv() {
        return scanProv;
    }

    public String getScanSite() {
        return scanSite;
    }

    public String getScanSiteCode() {
        return scanSiteCode;
    }

    public String getScanSitePhone() {
        return scanSitePhone;
    }

    public String getScanType() {
        return scanType;
    }

    public String getSignMan() {
        return signMan;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDispOrRecMan(String dispOrRecMan) {
        this.dispOrRecMan = dispOrRecMan;
    }

    public void setDispOrRecManCode(String dispOrRecManCode) {
        this.dispOrRecManCode = dispOrRecManCode;
    }

    public void setDispOrRecManPhone(String dispOrRecManPhone) {
        this.dispOrRecManPhone = dispOrRecManPhone;
    }

    public void setIsCenter(String isCenter) {
        this.isCenter = isCenter;
    }

    public void setPreOrNextCity(String preOrNextCity) {
        this.preOrNextCity = preOrNextCity;
    }

    public void setPreOrNextProv(String preOrNextProv) {
        this.preOrNextProv = preOrNextProv;
    }

    public void setPreOrNextSite(String preOrNextSite) {
        this.preOrNextSite = preOrNextSite;
    }

    public void setPreOrNextSiteCode(String preOrNextSiteCode) {
        this.preOrNextSiteCode = preOrNextSiteCode;
    }

    public void setPreOrNextSitePhone(String preOrNextSitePhone) {
        this.preOrNextSitePhone = preOrNextSitePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScanCity(String scanCity) {
        this.scanCity = scanCity;
    }

    public void setScanDate(String scanDate) {
        this.scanDate = scanDate;
    }

    public void setScanProv(String scanProv) {
        this.scanProv = scanProv;
    }

    public void setScanSite(String scanSite) {
        this.scanSite = scanSite;
    }

    public void setScanSiteCode(String scanSiteCode) {
        this.scanSiteCode = scanSiteCode;
    }

    public void setScanSitePhone(String scanSitePhone) {
        this.scanSitePhone = scanSitePhone;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public void setSignMan(String signMan) {
        this.signMan = signMan;
    }
}
