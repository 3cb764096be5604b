/*
 * Identifies one delivery address by receiverId, together with a signature, for a request about
 * that address. Both strings stay null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.address;

public class ReceiveAddressIdParam {

    /**
     * receiverId : string
     * sign : string
     */

    private String receiverId;      //收货地址id
    private String sign;

    public String getReceiverId() {
        return receiverId;
    }

    public String getSign() {
        return sign;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
