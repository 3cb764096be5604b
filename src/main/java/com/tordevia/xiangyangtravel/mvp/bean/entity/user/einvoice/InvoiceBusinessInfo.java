/*
 * Pairs an e-invoice business type code with its display name; both are read-only strings.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

/**
 * 电子发票业务类型
 */
public class InvoiceBusinessInfo {
    private String businessType;
    private String businessName;

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessName() {
        return businessName;
    }
}
