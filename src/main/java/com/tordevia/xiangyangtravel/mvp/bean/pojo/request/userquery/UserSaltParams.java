/*
 * Carries the phone whose salt is requested, which only the constructor sets, and a sign that is
 * set later.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 获取用户盐入参
 */
public class UserSaltParams {
    private String phone;
    private String sign;

    public UserSaltParams(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
