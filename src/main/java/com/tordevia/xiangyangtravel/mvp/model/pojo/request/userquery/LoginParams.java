/*
 * Carries the phone, password and registrationID for a password login, plus a sign the constructor
 * leaves null until setSign is called, all returned unchanged by the getters.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

/**
 * Description: 登录参数
 */
public class LoginParams {

    private String phone;
    private String password;
    private String registrationID;
    private String sign;

    /**
     * Arguments are phone, password, registrationID in that order; RegisterParams and
     * SMSLoginParams put a verification code in the second slot instead.
     */
    public LoginParams(String phone, String password, String registrationID) {
        this.phone = phone;
        this.password = password;
        this.registrationID=registrationID;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public String getSign() {
        return sign;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
