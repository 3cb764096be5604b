/*
 * Holds a title, its content, an int background resource id and an int invoice type, all filled
 * through plain setters after the empty constructor runs.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

public class EInvoiceTitleEntity {
    private String title;
    private int titleBgResId;
    private String content;
    private int eInvoiceType;

    public EInvoiceTitleEntity() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleBgResId() {
        return titleBgResId;
    }

    public void setTitleBgResId(int titleBgResId) {
        this.titleBgResId = titleBgResId;
    }

    /**
     * The lowercase e after get and set keeps the JavaBeans property name equal to the field name
     * eInvoiceType.
     */
    public int geteInvoiceType() {
        return eInvoiceType;
    }

    public void seteInvoiceType(int eInvoiceType) {
        this.eInvoiceType = eInvoiceType;
    }
}
