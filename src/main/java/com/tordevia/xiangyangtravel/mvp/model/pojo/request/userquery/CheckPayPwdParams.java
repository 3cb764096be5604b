/*
 * Holds the old trade password and a sign for a password check; with only the default constructor,
 * both fields start null and are filled through the setters.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

public class CheckPayPwdParams {

    private String oldTradePassword;
    private String sign;

    public String getOldTradePassword() {
        return oldTradePassword;
    }

    public String getSign() {
        return sign;
    }

    public void setOldTradePassword(String oldTradePassword) {
        this.oldTradePassword = oldTradePassword;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
