/*
 * Holds the phone, verification code and registrationID for registration, with sign set later
 * through setSign, and is Serializable without a declared serialVersionUID, so the runtime derives
 * one from the class structure and any field change alters it.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

import java.io.Serializable;

/**
 * Description: 注册参数
 */
public class RegisterParams implements Serializable {

    private String phone;
    private String verifyCode;
    private String registrationID;
    private String sign;

    //构造函数
    public RegisterParams(String phone, String verifyCode, String registrationID) {
        // Order is phone, verification code, registrationID, the same as SMSLoginParams.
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
