/*
 * Mutable holder for an exchange code and a sign, both strings that the getters and setters pass
 * through unchanged.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway;

public class OneWayExchangeParam {

    private String exchangeCode;
    private String sign;

    public String getExchangeCode() {
        return exchangeCode;
    }

    public String getSign() {
        return sign;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
