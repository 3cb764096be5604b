/*
 * Groups invoice records under one apply month string and a list of detail entries, each entry a
 * nested inner object with its own fields. Every member is a plain getter or setter that stores or
 * returns the field as given, with no checks, defaults or copying, so callers share the list
 * passed to setInvoiceList.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

import java.io.Serializable;
import java.util.List;

public class InvoiceRecordInfo {
    private String applyMonth;
    /**
     * Null until setInvoiceList runs; getInvoiceList returns the same reference that was stored,
     * so a change made through any holder of it is seen by all.
     */
    private List<InvoiceRecordDetailVO> invoiceList;

    /**
     * A non-static inner class, so each instance keeps a hidden reference to an InvoiceRecordInfo
     * and must be created through one, as outer.new InvoiceRecordDetailVO().
     */
    public class InvoiceRecordDetailVO implements Serializable {
        /**
         * Separate from the outer applyMonth: setting one never changes the other, and nothing
         * checks that they agree.
         */
        private String applyMonth;
        private String applyTime;
        private int headId;
        /**
         * Amount, count and id fields are int, so they start at 0 when unset and hold whole
         * numbers only.
         */
        private int invoiceAmount;
        private int invoiceCategory;
        private String invoiceContent;
        private String invoiceTransNo;
        private int invoiceType;
        private int orderCount;
        private String pdfUrl;
        private String status;

        public String getApplyMonth() {
            return applyMonth;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public int getHeadId() {
            return headId;
        }

        public int getInvoiceAmount() {
            return invoiceAmount;
        }

        public int getInvoiceCategory() {
            return invoiceCategory;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public String getInvoiceTransNo() {
            return invoiceTransNo;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setApplyMonth(String applyMonth) {
            this.applyMonth = applyMonth;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setHeadId(int headId) {
            this.headId = headId;
        }

        public void setInvoiceAmount(int invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setInvoiceCategory(int invoiceCategory) {
            this.invoiceCategory = invoiceCategory;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public void setInvoiceTransNo(String invoiceTransNo) {
            this.invoiceTransNo = invoiceTransNo;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public String getApplyMonth() {
        return applyMonth;
    }

    public List<InvoiceRecordDetailVO> getInvoiceList() {
        return invoiceList;
    }

    public void setApplyMonth(String applyMonth) {
        this.applyMonth = applyMonth;
    }

    public void setInvoiceList(List<InvoiceRecordDetailVO> invoiceList) {
        this.invoiceList = invoiceList;
    }
}
