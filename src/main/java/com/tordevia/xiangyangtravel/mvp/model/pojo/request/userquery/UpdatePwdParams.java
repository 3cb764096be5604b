/*
 * Carries a password type, the new password and the phone number for a password update, with sign
 * added later through setSign; XYBusChildService.updatePayPwd sends it as the request body.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

/**
 * Description: 更新密码
 */
public class UpdatePwdParams {

    /**
     * passWordType : RESETPWD
     * password : 新密码
     * phone : 手机号
     * sign : 签名
     */

    private String passWordType;
    private String password;
    private String phone;
    private String sign;

    /**
     * Order is type, new password, phone; the type string is passed through unchecked, so any
     * value reaches the request as given.
     */
    public UpdatePwdParams(String passWordType, String password, String phone) {
        this.passWordType = passWordType;
        this.password = password;
        this.phone = phone;
    }

    public String getPassWordType() {
        return passWordType;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public void setPassWordType(String passWordType) {
        this.passWordType = passWordType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
