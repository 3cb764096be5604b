/*
 * Paged query for a user's orders. count and page choose the slice, orderDate and orderType filter
 * it, and sign carries the signature. There is no constructor, so the ints start at 0 and the
 * strings at null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 用户订单查询入参类
 *
 */
public class UserOrderParams {
    /**
     * count : 5
     * orderDate : string
     * orderType : 0
     * page : 1
     * sign : happy
     */

    private int count;//记录数
    private String orderDate;//订单时间
    /**
     * orderType is a String although the sample shows 0, and its note calls it the order status.
     */
    private String orderType;//订单状态
    private int page;//当前页码
    private String sign;//签名信息

    public int getCount() {
        return count;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPage() {
        return page;
    }

    public String getSign() {
        return sign;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
