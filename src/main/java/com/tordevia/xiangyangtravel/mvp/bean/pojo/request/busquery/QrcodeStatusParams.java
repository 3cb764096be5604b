/*
 * Carries the ride code to check, fixed in the constructor, and a sign that is set afterwards.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery;

/**
 * 乘车码扫码状态查询入参
 */
public class QrcodeStatusParams {
    private String qrcode;
    private String sign;

    public QrcodeStatusParams(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
