/*
 * Returns the order id produced by an account consumption, through one getter.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 账户消费结果
 */
public class ResultConsumeInfo {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
