/*
 * Carries a password change request: which password kind is changed, the new password value, the
 * user's phone and a signature. The constructor sets the first three, and sign is set separately
 * through its setter.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 修改密码入参类
 *
 */
public class UpdatePwdParams {
    /**
     * passWordType : 0
     * password : string
     * phone : string
     * sign : happy
     */

    private String passWordType; //登录密码还是支付密码
    /**
     * password is stored exactly as passed; nothing in this class encrypts it, so callers hand in
     * the already processed value.
     */
    private String password; //新密码加密后的密码
    private String phone; //当前登录用户手机号
    private String sign;//签名信息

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
