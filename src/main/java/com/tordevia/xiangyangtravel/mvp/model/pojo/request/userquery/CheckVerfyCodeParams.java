/*
 * Bundles the business type, phone number and verification code needed to check a phone code, each
 * stored exactly as passed, plus a sign that is null until setSign is called.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

/**
 * Description: 验证手机验证码
 */
public class CheckVerfyCodeParams {

    /**
     * businessType : RESETPWD
     * phone : 手机号
     * verifyCode : 验证码
     * sign : 签名
     */

    private String businessType;
    private String phone;
    private String verifyCode;
    private String sign;

    /**
     * Parameter order is business type, phone, verification code; all three are String, so
     * swapping any two compiles silently and sends the wrong values.
     */
    public CheckVerfyCodeParams(String businessType, String phone, String verifyCode) {
        this.businessType = businessType;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
