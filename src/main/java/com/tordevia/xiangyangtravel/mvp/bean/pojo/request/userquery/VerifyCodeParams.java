/*
 * Carries the phone and business type for a verification code request, both fixed by the
 * constructor, plus a sign that is set later.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 获取验证码入参
 */
public class VerifyCodeParams {
    private String phone;
    /**
     * 0=注册 1=找回密码 3=验证码登录
     */
    private String businessType;
    private String sign;

    public VerifyCodeParams(String phone, String businessType) {
        this.phone = phone;
        this.businessType = businessType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
