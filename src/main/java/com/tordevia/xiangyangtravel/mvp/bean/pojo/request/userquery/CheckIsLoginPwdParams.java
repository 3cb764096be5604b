/*
 * Carries a phone, which is fixed at construction and has no setter, and a sign that is set later,
 * for the login-password check.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 检查是否设置登录密码入参
 */
public class CheckIsLoginPwdParams {
    private String phone;
    private String sign;

    public CheckIsLoginPwdParams(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
