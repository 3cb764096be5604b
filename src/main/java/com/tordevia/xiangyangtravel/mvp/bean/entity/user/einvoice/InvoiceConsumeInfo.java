/*
 * Carries what an invoice request needs in one Serializable object: the tax and total amounts, the
 * express fee, limits on single and monthly invoicing, details of an earlier invoice, a default
 * receiver address, a default invoice head, and the invoiceable orders grouped by month. The outer
 * list holds OrderList entries. Each OrderList holds one month's InvoiceOrderInfo items plus a
 * whole-month selection flag. The accessors only store and return references, so lists and nested
 * objects are shared with callers rather than copied.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;

import java.io.Serializable;
import java.util.List;

public class InvoiceConsumeInfo implements Serializable {

    private String clerk;
    private String oldInvoiceTransNo;//旧发票单号
    private String invoiceContent;
    private ReceiverAddressInfo defaultReceiverInfo;
    private String oldInvoiceCode;//旧发票代码
    /**
     * tax, expressAmount and invoiceAmount are Strings, while singleAmountLimit and
     * monthRemainAmount are ints. Checking an amount against a limit therefore needs the String
     * parsed first, which can fail on null or non-numeric text.
     */
    private String tax;//申请开票的税额
    private String oldInvoiceNumber;//旧发票号码
    private String expressAmount;//快递费
    private int singleAmountLimit;//单笔开票限额
    private int invoiceType;//发票种类
    private int monthRemainCount;//当月可开票订单数量
    private String invoiceAmount;//客户申请的发票总额
    private int monthRemainAmount;//当月可开票订单金额
    private String taxNum;//税号
    /**
     * The accessors take this field's spelling, getInvoiceCategroy and setInvoiceCategroy, unlike
     * getInvoiceCategory in EInvoiceDialogInfo and InvoiceApplyInfo. Code that moves the value
     * between these classes must use both names.
     */
    private int invoiceCategroy;//发票类型
    /**
     * This field and OrderList's own orderList field share a name but hold different element
     * types. getOrderList returns month groups when called here and order items when called on an
     * OrderList.
     */
    private List<OrderList> orderList;
    private InvoiceHeadParam defaultInvoiceHead;

    public String getClerk() {
        return clerk;
    }

    public void setClerk(String clerk) {
        this.clerk = clerk;
    }

    public String getOldInvoiceTransNo() {
        return oldInvoiceTransNo;
    }

    public void setOldInvoiceTransNo(String oldInvoiceTransNo) {
        this.oldInvoiceTransNo = oldInvoiceTransNo;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public ReceiverAddressInfo getDefaultReceiverInfo() {
        return defaultReceiverInfo;
    }

    public void setDefaultReceiverInfo(ReceiverAddressInfo defaultReceiverInfo) {
        this.defaultReceiverInfo = defaultReceiverInfo;
    }

    public String getOldInvoiceCode() {
        return oldInvoiceCode;
    }

    public void setOldInvoiceCode(String oldInvoiceCode) {
        this.oldInvoiceCode = oldInvoiceCode;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getOldInvoiceNumber() {
        return oldInvoiceNumber;
    }

    public void setOldInvoiceNumber(String oldInvoiceNumber) {
        this.oldInvoiceNumber = oldInvoiceNumber;
    }

    public String getExpressAmount() {
        return expressAmount;
    }

    public void setExpressAmount(String expressAmount) {
        this.expressAmount = expressAmount;
    }

    public int getSingleAmountLimit() {
        return singleAmountLimit;
    }

    public void setSingleAmountLimit(int singleAmountLimit) {
        this.singleAmountLimit = singleAmountLimit;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getMonthRemainCount() {
        return monthRemainCount;
    }

    public void setMonthRemainCount(int monthRemainCount) {
        this.monthRemainCount = monthRemainCount;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getMonthRemainAmount() {
        return monthRemainAmount;
    }

    public void setMonthRemainAmount(int monthRemainAmount) {
        this.monthRemainAmount = monthRemainAmount;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public int getInvoiceCategroy() {
        return invoiceCategroy;
    }

    public void setInvoiceCategroy(int invoiceCategroy) {
        this.invoiceCategroy = invoiceCategroy;
    }

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderList> orderList) {
        this.orderList = orderList;
    }

    public InvoiceHeadParam getDefaultInvoiceHead() {
        return defaultInvoiceHead;
    }

    public void setDefaultInvoiceHead(InvoiceHeadParam defaultInvoiceHead) {
        this.defaultInvoiceHead = defaultInvoiceHead;
    }

    /**
     * OrderList is a non-static inner class, so each instance is created through an
     * InvoiceConsumeInfo instance and keeps a hidden reference to it. Serializing an OrderList
     * therefore also writes that enclosing object.
     */
    public class OrderList implements Serializable{

        private String month;
        /**
         * Nothing here links this flag to the isSelected flags of the items in orderList, so code
         * that toggles one side must update the other to keep them consistent.
         */
        private boolean isAllSelect;
        private List<InvoiceOrderInfo> orderList;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public boolean isAllSelect() {
            return isAllSelect;
        }

        public void setAllSelect(boolean allSelect) {
            isAllSelect = allSelect;
        }

        public List<InvoiceOrderInfo> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<InvoiceOrderInfo> orderList) {
            this.orderList = orderList;
        }
    }
}
