/*
 * Serializable holder for a registration request: phone, verify code, registrationID and sign. Its
 * only constructor takes the first three, leaving sign null until setSign is called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

import java.io.Serializable;

public class RegisterParams implements Serializable {

    private String sign;
    private String phone;
    private String verifyCode;
    private String registrationID;

    /**
     * The order is phone, verifyCode, registrationID; all are strings, so a swap compiles
     * silently.
     */
    public RegisterParams(String phone, String verifyCode, String registrationID) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.registrationID = registrationID;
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

    public String getVerifyCode() {
        return verifyCode;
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

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
