/*
 * Carries only the id of an unfinished order, read through one getter.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 未完成订单
 */
public class QueryAbnormalOrderInfo {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
