/*
 * Describes a custom-bus discount: whether it applies, the discount amount as a long, how many
 * tickets get it, the rate as a string and the dates on which buying is not allowed.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 定制公交优惠信息
 */
public class TicketDiscountInf {
    /**
     * 1=符合优惠条件 2=不符合
     */
    private int canDiscount;
    /**
     * The field and its getter keep the spelling discountAmonut, so callers must use
     * getDiscountAmonut as written.
     */
    private long discountAmonut;
    private int discountNum;
    private String discountRate;
    private List<String> nonPurchaseDateList;

    public int getCanDiscount() {
        return canDiscount;
    }

    public long getDiscountAmonut() {
        return discountAmonut;
    }

    public int getDiscountNum() {
        return discountNum;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public List<String> getNonPurchaseDateList() {
        return nonPurchaseDateList;
    }
}
