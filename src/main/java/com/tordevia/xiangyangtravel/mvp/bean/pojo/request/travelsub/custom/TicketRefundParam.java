package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交退票入参
 */
public class TicketRefundParam {
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
