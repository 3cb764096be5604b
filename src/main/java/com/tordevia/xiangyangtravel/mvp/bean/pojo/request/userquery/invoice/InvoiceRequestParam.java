/*
 * Collects an invoice application: business type, title ID, category, content, the orders it
 * covers, a delivery address, amounts for invoice, tax and shipping, the tax number and the login
 * key. It is Serializable and filled field by field through setters, so a partly built request can
 * be passed along whole. No check ties the fields together: headId and invoiceCategory read 0
 * until set, and all strings read null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice;

import java.io.Serializable;

/**
 * 发票申请请求参数
 *
 */
public class InvoiceRequestParam implements Serializable{
    /**
     * businessType : string
     * expressAmount : 0
     * headId : 0
     * invoiceAmount : 0
     * invoiceCategory : 0
     * invoiceContent : string
     * orderIdList : string
     * receiverId : string
     * sign : string
     * tax : 0
     * taxNum : string
     */

    private String businessType;
    /**
     * expressAmount, invoiceAmount and tax are Strings even though the sample above lists them as
     * 0, so any number formatting is up to the caller.
     */
    private String expressAmount;
    private int headId;
    private String invoiceAmount;
    private int invoiceCategory;
    private String invoiceContent;
    /**
     * orderIdList is a single String rather than a collection, so several order IDs have to be
     * carried inside one string value.
     */
    private String orderIdList;
    private String receiverId;
    private String sign;
    private String tax;
    /**
     * This taxNum is a separate field from the one in InvoiceHeadParam, and no code in this class
     * copies it from the title chosen by headId.
     */
    private String taxNum;

    public String getBusinessType() {
        return businessType;
    }

    public String getExpressAmount() {
        return expressAmount;
    }

    public int getHeadId() {
        return headId;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public int getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getOrderIdList() {
        return orderIdList;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSign() {
        return sign;
    }

    public String getTax() {
        return tax;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setExpressAmount(String expressAmount) {
        this.expressAmount = expressAmount;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceCategory(int invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }
}
