/*
 * Serializable holder for an old password, a phone and a sign. It is built only through its
 * two-argument constructor, which leaves sign null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

import java.io.Serializable;

/**
 * 修改登录密码实体类
 */

public class CheckOldPwdParams implements Serializable {
    private String sign;
    private String oldPassWord;
    private String phone;

    /**
     * Unlike CheckOldPasswordParams, this constructor takes the old password first and the phone
     * second; both are strings, so a swapped call still compiles.
     */
    public CheckOldPwdParams(String oldPassWord, String phone) {
        this.oldPassWord = oldPassWord;
        this.phone = phone;
    }

    public String getOldPassWord() {
        return oldPassWord;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
