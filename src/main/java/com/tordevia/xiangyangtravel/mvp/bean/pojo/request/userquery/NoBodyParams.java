/*
 * OnlineAccountModel builds a new instance of this class for each of its requests.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 无业务参数的入参，只有签名
 */
public class NoBodyParams {
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
