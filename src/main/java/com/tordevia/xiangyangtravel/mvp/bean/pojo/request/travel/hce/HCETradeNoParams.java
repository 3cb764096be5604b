/*
 * Carries tradeno and sign. The only constructor takes tradeno, so the class has no no-argument
 * constructor; sign stays null until setSign is called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce;

public class HCETradeNoParams {

    private String sign;
    private String tradeno;

    public HCETradeNoParams(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getSign() {
        return sign;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

}
