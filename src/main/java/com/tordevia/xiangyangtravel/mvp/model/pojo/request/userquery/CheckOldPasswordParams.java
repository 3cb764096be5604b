/*
 * Carries the phone number and the entered old payment password for a check request, plus a sign
 * that the constructor leaves null until setSign supplies it.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

/**
 * Description: 检查旧的支付密码的参数
 */
public class CheckOldPasswordParams {

    /**
     * phone : 支付密码手机号
     * oldPassWord : 输入的旧的支付密码
     * sign : 签名
     */

    private String phone;
    private String oldPassWord;
    private String sign;

    /**
     * Takes phone first, then old password, the reverse of CheckOldPwdParams; both are String, so
     * swapped arguments still compile.
     */
    public CheckOldPasswordParams(String phone, String oldPassWord) {
        this.phone = phone;
        this.oldPassWord = oldPassWord;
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
