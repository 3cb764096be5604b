/*
 * Holds a user profile in thirteen fields: an int balance and twelve strings covering birthday,
 * gender, head picture, password and pay-password flags, nickname, phone, profession, real-name
 * status, salt, token and user id. It has the same fields as User except netcarToken, but it is
 * neither Serializable nor given a toString, so printing it shows only the default class name and
 * hash. Values are stored exactly as given, with no checks.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

public class UpdateUserInformationInto {

    /**
     * Balance is an int, so it reads 0 until set and cannot hold fractions.
     */
    private int balance;
    private String birthday;
    private String gender;
    private String headPic;
    /**
     * Yes/no states such as isSetPassword, isSetPayPwd and realNameStatus are strings, so callers
     * compare their text instead of treating them as booleans.
     */
    private String isSetPassword;
    private String isSetPayPwd;
    private String nickName;
    private String phone;
    private String profession;
    private String realNameStatus;
    private String salt;
    private String token;
    private String userId;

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
}
