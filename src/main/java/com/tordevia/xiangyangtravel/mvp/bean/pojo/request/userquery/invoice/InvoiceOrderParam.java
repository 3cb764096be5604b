/*
 * Links an order, named by invoiceTransNo, to an invoice title, named by headId, and carries the
 * user's login key. headId is an int that reads 0 until set, while the two strings read null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice;

/**
 * 发票抬头设置请求参数
 *
 */
public class InvoiceOrderParam {

    /**
     * headId : 0
     * invoiceTransNo : string
     * sign : string
     */

    private int headId;               //发票台头ID
    private String invoiceTransNo;    //订单号
    private String sign;              //用户登录秘钥

    public int getHeadId() {
        return headId;
    }

    public String getInvoiceTransNo() {
        return invoiceTransNo;
    }

    public String getSign() {
        return sign;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public void setInvoiceTransNo(String invoiceTransNo) {
        this.invoiceTransNo = invoiceTransNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
