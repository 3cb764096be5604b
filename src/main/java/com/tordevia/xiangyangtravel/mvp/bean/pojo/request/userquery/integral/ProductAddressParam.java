/*
 * Pairs a delivery address ID with a shipping template ID, plus the login key in sign, for a
 * points-mall product address request. All three are strings left null until their setters run.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral;

/**
 * 积分商城 商品地址请求参数
 *
 */
public class ProductAddressParam {
    /**
     * receiverId : string
     * sign : string
     * templateId : string
     */

    private String receiverId; //接收地址 ID
    private String sign;        //登录秘钥
    private String templateId;  //收货模板 ID

    public String getReceiverId() {
        return receiverId;
    }

    public String getSign() {
        return sign;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
