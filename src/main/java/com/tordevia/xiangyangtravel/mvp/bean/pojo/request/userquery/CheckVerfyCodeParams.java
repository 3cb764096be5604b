/*
 * Holder for a business type, phone, verify code and sign. The only constructor takes the first
 * three, so sign starts null until setSign is called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class CheckVerfyCodeParams {

    private String sign;
    private String businessType;
    private String phone;
    private String verifyCode;

    /**
     * The order is businessType, phone, verifyCode; all three are strings, so a misordered call
     * compiles and silently stores values in the wrong fields.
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
