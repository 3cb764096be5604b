/*
 * Holds the request fields for mailing an electronic invoice: the invoice transaction number, the
 * target mail address, a phone and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice;

/**
 * 发送电子发票到邮箱入参
 */
public class InvoicePdfParam {
    private String invoiceTransNo;
    private String mail;
    private String phone;
    private String sign;

    /**
     * The mail address is the only field with a getter, so a caller can read it back after setting
     * it.
     */
    public String getMail() {
        return mail;
    }

    public void setInvoiceTransNo(String invoiceTransNo) {
        this.invoiceTransNo = invoiceTransNo;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
