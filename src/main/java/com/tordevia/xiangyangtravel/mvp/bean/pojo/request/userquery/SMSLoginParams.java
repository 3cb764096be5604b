/*
 * Holds the phone number, SMS code, push registration ID and signature for an SMS login request.
 * The constructor fills three of these fields, and sign stays null until setSign is called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 短信登录入参类
 *
 */
public class SMSLoginParams {
    private String phone; //用户手机号
    private String verifyCode;//短信验证码
    private String sign; //签名信息
    private String registrationID; //推送注册 ID

    /**
     * The argument order is phone, verifyCode, registrationID, which differs from the field order,
     * so positional mix-ups will not be caught by the types.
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
