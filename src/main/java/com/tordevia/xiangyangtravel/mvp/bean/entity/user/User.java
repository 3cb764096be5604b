/*
 * Holds a user account record: profile fields, balance, coupons, tokens and a set of flags that
 * arrive as strings or ints. Plain getters and setters store and return values as given. The
 * is-methods turn the flag fields into booleans, each with its own rule for which value means
 * true. Serializable lets the whole object be serialized, and toString builds a readable dump of a
 * subset of the fields.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import android.text.TextUtils;

import java.io.Serializable;

public class User implements Serializable {
    private int balance;
    private String birthday;
    private int coupons;
    private String gender;
    private String headPic;
    private String idCard;
    /**
     * The only long among the numeric fields; balance and coupons are ints.
     */
    private long integralBalance;
    private String integralFreezeStatus;
    /**
     * Read as a boolean through isUserGrey, where only 1 counts as true.
     */
    private int isGrey;
    /**
     * String flag that isOpenQRCode compares to "1" without trimming, unlike isSetPayPwd and
     * isRealName.
     */
    private String isOpenQrcode;
    private String isSetPassword;
    private String isSetPayPwd;
    /**
     * Written by both setIsShowJD and setShowJD, which store into this same field.
     */
    private int isShowJD;
    private String nickName;
    private String phone;
    private String profession;
    private String realName;
    private String realNameStatus;
    private String salt;
    private String token;
    private String userId;
    private String netcarToken;
    /**
     * Stored as a single string that nothing in this class splits or parses; it is separate from
     * the int userType.
     */
    private String userTypeList;

    /**
     * 用户类型
     */
    private int userType = 0;

    public int getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCoupons() {
        return coupons;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getIdCard() {
        return idCard;
    }

    public long getIntegralBalance() {
        return integralBalance;
    }

    public String getIntegralFreezeStatus() {
        return integralFreezeStatus;
    }

    public int getIsGrey() {
        return isGrey;
    }

    public String getIsOpenQrcode() {
        return isOpenQrcode;
    }

    public String getIsSetPassword() {
        return isSetPassword;
    }

    public String getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public int getIsShowJD() {
        return isShowJD;
    }

    public String getNetcarToken() {
        return netcarToken;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfession() {
        return profession;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getSalt() {
        return salt;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserTypeList() {
        return userTypeList;
    }

    public boolean isOpenQRCode() {
        // TextUtils.equals returns false for null, so a missing flag reads as off; " 1" with
        // spaces also reads as off because there is no trim.
        return TextUtils.equals("1", isOpenQrcode);
    }

    /**
     * 是否已实名（状态为 "0"）
     */
    public boolean isRealName() {
        // Null or empty returns false before trim runs, so trim is never called on null.
        if (TextUtils.isEmpty(realNameStatus)) {
            return false;
        }
        // Trimming means " 0 " still counts; any other value, such as "1", returns false.
        return "0".equals(realNameStatus.trim());
    }

    public boolean isSetPayPwd() {
        // Uses the same null-or-empty guard as isRealName, but here the true value is "1", not
        // "0".
        if (TextUtils.isEmpty(isSetPayPwd)) {
            return false;
        }
        return "1".equals(isSetPayPwd.trim());
    }

    /**
     * Any value other than 1, including 0 and 2, returns false.
     */
    public boolean isShowJD() {
        return isShowJD == 1;
    }

    /**
     * 用户是否在灰度测试中
     */
    public boolean isUserGrey() {
        return isGrey == 1;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIntegralBalance(long integralBalance) {
        this.integralBalance = integralBalance;
    }

    public void setIntegralFreezeStatus(String integralFreezeStatus) {
        this.integralFreezeStatus = integralFreezeStatus;
    }

    public void setIsGrey(int isGrey) {
        this.isGrey = isGrey;
    }

    public void setIsOpenQrcode(String isOpenQrcode) {
        this.isOpenQrcode = isOpenQrcode;
    }

    public void setIsSetPassword(String isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public void setIsSetPayPwd(String isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public void setIsShowJD(int isShowJD) {
        this.isShowJD = isShowJD;
    }

    public void setNetcarToken(String netcarToken) {
        this.netcarToken = netcarToken;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    /**
     * Second setter for isShowJD; calling either this or setIsShowJD has the same effect.
     */
    public void setShowJD(int showJD) {
        isShowJD = showJD;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserTypeList(String userTypeList) {
        this.userTypeList = userTypeList;
    }

    @Override
    public String toString() {
        // Lists 14 fields. It leaves out coupons, idCard, integralBalance, integralFreezeStatus,
        // isGrey, isOpenQrcode, isShowJD, realName, userTypeList and userType.
        return "User{" +
                "balance=" + balance +
                ", birthday='" + birthday + '\'' +
                ", gender='" + gender + '\'' +
                ", headPic='" + headPic + '\'' +
                ", isSetPassword='" + isSetPassword + '\'' +
                ", isSetPayPwd='" + isSetPayPwd + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phone='" + phone + '\'' +
                ", profession='" + profession + '\'' +
                ", realNameStatus='" + realNameStatus + '\'' +
                ", salt='" + salt + '\'' +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", netcarToken='" + netcarToken + '\'' +
                '}';
    }
}
