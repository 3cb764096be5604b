/*
 * Holds the request fields for an account cancellation request: a code string and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 账户注销申请入参
 */
public class AccountCancelParam {
    private String code;
    private String sign;

    public void setCode(String code) {
        this.code = code;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
