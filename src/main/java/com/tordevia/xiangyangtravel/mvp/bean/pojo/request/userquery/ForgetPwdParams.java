/*
 * Carries a phone and a password, both fixed by the constructor with no setters, plus a sign that
 * is set afterwards.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 找回密码入参
 */
public class ForgetPwdParams {
    private String phone;
    private String password;
    private String sign;

    public ForgetPwdParams(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
