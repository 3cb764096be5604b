/*
 * Collects the fields of an electronic invoice request: head, tax, content and email as Strings,
 * the amount as a long and the category as an int. The accessors only read and write fields, so
 * the amount and category read 0 until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

public class EInvoiceDialogInfo {
    private String invoiceHead;
    private String invoiceTax;
    private String invoiceContent;
    private String email;
    /**
     * The amount is a long here, unlike the String and int amount fields in the other invoice
     * classes, so moving a value in from those classes needs a conversion.
     */
    private long invoiceAmount;
    private int invoiceCategory;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(long invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getInvoiceCategory() {
        return invoiceCategory;
    }

    public void setInvoiceCategory(int invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public void setInvoiceHead(String invoiceHead) {
        this.invoiceHead = invoiceHead;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }
}
