/*
 * Groups three Strings, a pay id, a business id and a sign value, as plain fields; nothing here
 * computes or checks the sign, which is stored exactly as the caller sets it.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce;

public class HCEOpenParams {
    private String payId;
    private String businessId;
    private String sign;

    public String getBusinessId() {
        return businessId;
    }

    public String getPayId() {
        return payId;
    }

    public String getSign() {
        return sign;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
