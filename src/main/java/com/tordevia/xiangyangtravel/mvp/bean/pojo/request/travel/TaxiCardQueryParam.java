/*
 * Holds the request fields for a taxi-card lookup by phone: card number, phone and sign, each
 * written through a plain setter without validation.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel;

/**
 * 出租车卡按手机号查询入参
 */
public class TaxiCardQueryParam {
    private String cardNo;
    private String phone;
    private String sign;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
