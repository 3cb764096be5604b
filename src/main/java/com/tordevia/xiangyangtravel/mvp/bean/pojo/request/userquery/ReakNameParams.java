/*
 * Holds the request fields for real-name verification: the person's real name and identity card
 * number, both strings, and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 实名认证入参
 */
public class ReakNameParams {
    private String realName;
    private String idCardNo;
    private String sign;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
