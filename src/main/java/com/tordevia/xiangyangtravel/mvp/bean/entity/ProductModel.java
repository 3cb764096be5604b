/*
 * Describes one top-up product: id, title, note, two balances and a small flag. It is
 * Serializable, so it can be passed along as a whole object. The id and card balance have no
 * setter, so after creation only the title, note, account balance and flag can change.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

import java.io.Serializable;

/**
 * 充值商品信息
 */
public class ProductModel implements Serializable {
    private String productId;
    private String productTitle;
    private String productNote;
    /**
     * Balances are long, so amounts are whole numbers with no fraction part; their unit is not
     * defined in this class.
     */
    private long cardBalance;
    private long accountBalance;
    private boolean small;

    public String getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductNote() {
        return productNote;
    }

    public long getCardBalance() {
        return cardBalance;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public boolean isSmall() {
        return small;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }
}
