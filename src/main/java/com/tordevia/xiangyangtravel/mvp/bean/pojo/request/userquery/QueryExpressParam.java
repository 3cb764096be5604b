/*
 * Mutable holder for an express channel order id and a sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class QueryExpressParam {

    private String expressChannelOrderId;

    public String getExpressChannelOrderId() {
        return expressChannelOrderId;
    }

    public void setExpressChannelOrderId(String expressChannelOrderId) {
        this.expressChannelOrderId = expressChannelOrderId;
    }

    /**
     * Declared below the accessors above; where a field sits in the class body does not change how
     * getSign and setSign behave.
     */
    private String sign;


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
