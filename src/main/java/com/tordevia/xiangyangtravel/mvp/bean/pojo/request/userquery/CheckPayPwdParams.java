/*
 * Mutable holder for an old trade password and a sign, both strings set and read through plain
 * accessors with no checks or transformation.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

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
