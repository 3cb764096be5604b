/*
 * Query for the invoice list, filtered by business type and invoice category, with the user's
 * login key.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice;

/**
 * 发票查询（列表）请求参数
 *
 */
public class InvoiceParam {

    /**
     * businessType : 2
     * invoiceCategory : 0
     * sign : string
     */

    private String businessType; //业务类型（公交0、充值1、商城、月票2）
    /**
     * businessType is a String while invoiceCategory is an int. The codes in their notes are not
     * checked here, so any value is kept as given.
     */
    private int invoiceCategory; //发票类型（0、公交发票1、充值发票的2、其他）
    private String sign;         //用户登录秘钥

    public String getBusinessType() {
        return businessType;
    }

    public int getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getSign() {
        return sign;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setInvoiceCategory(int invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
