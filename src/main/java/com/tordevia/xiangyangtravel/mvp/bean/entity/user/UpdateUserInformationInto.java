/*
 * Plain holder for a user's profile data: balance, birthday, gender, avatar, nickname, phone,
 * profession, status flags, salt, token and id. Each field is read and written through a plain
 * getter and setter. Its field names match ones in User, but unlike User it is not Serializable
 * and has no helpers that interpret the flag strings.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

public class UpdateUserInformationInto {
    /**
     * An int with no formatting or unit conversion here, unlike the money getters in ScanInfoData.
     */
    private int balance;
    private String birthday;
    private String gender;
    private String headPic;
    /**
     * Kept as raw strings. User.isSetPayPwd treats only a trimmed "1" as set, but this class
     * returns the value untouched, including null.
     */
    private String isSetPassword;
    private String isSetPayPwd;
    private String nickName;
    private String phone;
    private String profession;
    /**
     * Raw status string. User.isRealName reads a trimmed "0" as verified, but nothing in this
     * class checks the value.
     */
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
