/*
 * Describes one invoice application: applicant and buyer contact details, the linked trade number,
 * the invoice kind, category and head id, amounts and tax, status, and creation, application and
 * update times. No accessor validates or converts anything, so int and double fields read 0 and
 * Strings read null until set. Times stay as text and must be parsed before they can be compared.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

public class InvoiceApplyInfo {

    private String applyTime;
    private String applyerPhone;
    private String buyerEmail;
    private String buyerPhone;
    private String createTime;
    /**
     * includeTaxAmount is an int while tax is a double, so only whole values fit here. Adding it
     * to tax produces a double.
     */
    private int includeTaxAmount;
    private int invoiceCategory;//发票类型
    private String invoiceContent;//发票内容
    /**
     * An unset id reads 0, so 0 cannot be told apart from a missing id.
     */
    private int invoiceHeadId;//发票抬头id
    private String invoiceTransNo;//发票流水号
    private int invoiceType;//发票种类
    private String orderNo;//交易流水号
    /**
     * Starts at 0 and changes only through setRedFlushTimes; nothing in this class increments it.
     */
    private int redFlushTimes;//冲红次数
    /**
     * Because status is a String, state checks compare text, and no set of allowed values is
     * enforced here.
     */
    private String status;//状态
    private double tax;//税额
    private String updateTime;//更新时间
    /**
     * userId is a String while invoiceHeadId is an int, so ids of the two kinds cannot be compared
     * directly.
     */
    private String userId;

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyerPhone() {
        return applyerPhone;
    }

    public void setApplyerPhone(String applyerPhone) {
        this.applyerPhone = applyerPhone;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIncludeTaxAmount() {
        return includeTaxAmount;
    }

    public void setIncludeTaxAmount(int includeTaxAmount) {
        this.includeTaxAmount = includeTaxAmount;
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

    public int getInvoiceHeadId() {
        return invoiceHeadId;
    }

    public void setInvoiceHeadId(int invoiceHeadId) {
        this.invoiceHeadId = invoiceHeadId;
    }

    public String getInvoiceTransNo() {
        return invoiceTransNo;
    }

    public void setInvoiceTransNo(String invoiceTransNo) {
        this.invoiceTransNo = invoiceTransNo;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getRedFlushTimes() {
        return redFlushTimes;
    }

    public void setRedFlushTimes(int redFlushTimes) {
        this.redFlushTimes = redFlushTimes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
