/*
 * Holds the phone, verification code and registrationID for a code-based login, plus a sign that
 * stays null until setSign is called, all stored as passed without checks.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

/**
 * Description: 短信登录参数
 */
public class SMSLoginParams {

    private String phone;
    private String registrationID;
    private String sign;
    private String verifyCode;

    /**
     * Order is phone, verification code, registrationID, matching RegisterParams; the two String
     * slots after phone are easy to swap without a compile error.
     */
    public SMSLoginParams(String phone, String verifyCode, String registrationID) {
        this.phone = phone;
        this.registrationID = registrationID;
        this.verifyCode = verifyCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegistrationID() {
        return registrationID;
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
