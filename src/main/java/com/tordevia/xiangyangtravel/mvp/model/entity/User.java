/*
 * Holds a user profile in fourteen fields: an int balance and thirteen strings, among them two
 * tokens, a salt and several status flags kept as text. Implementing Serializable lets the whole
 * object be written with Java serialization, and toString prints every field. It carries the same
 * fields as UserInformationInto, but nothing here converts one into the other, so data moving
 * between them has to be copied setter by setter.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; changing the
 * fields makes copies serialized earlier fail to load.
 */
public class User implements Serializable {

    /**
     * Balance is an int that reads 0 until set; it has no unit or fraction part here.
     */
    private int balance;
    private String birthday;
    private String gender;
    private String headPic;
    private String isSetPassword;
    private String isSetPayPwd;
    private String nickName;
    private String phone;
    private String profession;
    private String realNameStatus;
    private String salt;
    private String token;
    private String userId;
    /**
     * A second token stored beside token; both are plain strings with no format checks.
     */
    private String netcarToken;

    public int getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getIsSetPassword() {
        return isSetPassword;
    }

    public String getIsSetPayPwd() {
        return isSetPayPwd;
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

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIsSetPassword(String isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public void setIsSetPayPwd(String isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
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

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists all fourteen fields; balance is printed bare and the rest are quoted, so a null string
     * shows as nickName='null', which reads the same as the literal text null.
     */
    @Override
    public String toString() {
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
