/*
 * Wraps one string that tells whether a password is set. The only constructor takes that value, so
 * there is no no-argument constructor.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

/**
 * 是否设置过密码
 */
public class CheckSetPwdInfo {
    /**
     * 是否设置密码
     */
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
