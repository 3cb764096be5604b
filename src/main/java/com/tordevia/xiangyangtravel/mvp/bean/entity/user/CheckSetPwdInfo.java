/*
 * Wraps one string flag saying whether a payment password has been set. The only constructor
 * requires this value, so there is no no-argument constructor.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

/**
 * 检查是否已设置支付密码
 */

public class CheckSetPwdInfo {
    private String isSetPassword;

    public CheckSetPwdInfo(String isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public String getIsSetPassword() {
        return isSetPassword;
    }

    public void setIsSetPassword(String isSetPassword) {
        this.isSetPassword = isSetPassword;
    }
}
