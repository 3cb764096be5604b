/*
 * Query for invoice business types within one invoice category, where per the field note 0 is bus
 * and 2 is mall. It also carries the user's login key.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice;

/**
 * 业务类型请求参数
 *
 */
public class InvoiceBusinessParam {
    /**
     * invoiceCategory : 2
     * sign : string
     */

    private int invoiceCategory; //发票类型（0 公交、2 商城）
    private String sign; //用户登录秘钥

    public int getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getSign() {
        return sign;
    }

    public void setInvoiceCategory(int invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
