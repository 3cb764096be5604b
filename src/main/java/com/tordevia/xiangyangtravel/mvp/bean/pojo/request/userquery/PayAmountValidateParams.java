/*
 * Mutable holder for an amount and a sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class PayAmountValidateParams {

    /**
     * A long, so it reads 0 until set; the class records no unit and performs no range check.
     */
    private long amount;
    private String sign;

    public long getAmount() {
        return amount;
    }

    public String getSign() {
        return sign;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
