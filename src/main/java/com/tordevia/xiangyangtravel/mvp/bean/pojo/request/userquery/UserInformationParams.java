/*
 * Carries the phone whose profile is fetched, which only the constructor sets, and a sign that is
 * set later.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 获取用户信息入参
 */
public class UserInformationParams {
    private String phone;
    private String sign;

    public UserInformationParams(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
