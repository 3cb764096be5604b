/*
 * Holder for a phone, an old password and a sign. Its only constructor takes two arguments, so an
 * instance always starts with both given values and a null sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class CheckOldPasswordParams {

    private String sign;
    private String phone;
    private String oldPassWord;

    /**
     * The argument order is phone, then old password; both are strings, so swapped arguments
     * compile without error.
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
