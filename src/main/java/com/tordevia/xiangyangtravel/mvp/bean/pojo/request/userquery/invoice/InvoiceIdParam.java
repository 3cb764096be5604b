/*
 * Holds the request fields that name an invoice by its int id, plus the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice;

/**
 * 发票编号入参
 */
public class InvoiceIdParam {
    private int id;
    private String sign;

    public void setId(int id) {
        this.id = id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
