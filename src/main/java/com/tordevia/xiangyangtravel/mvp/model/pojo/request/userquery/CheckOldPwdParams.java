/*
 * Holds the entered old payment password, phone and sign, and is Serializable without a declared
 * serialVersionUID, so the runtime derives one from the class structure and adding or renaming
 * fields changes it.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

import java.io.Serializable;

/**
 * Description: 重置支付密码检查旧的支付密码
 */
public class CheckOldPwdParams implements Serializable {

    /**
     * oldPassWord : 输入的旧的支付密码
     * phone : 手机号
     * sign : 签名
     */

    private String oldPassWord;
    private String phone;
    private String sign;

    /**
     * Old password comes first, then phone, the reverse of CheckOldPasswordParams; sign starts
     * null.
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
