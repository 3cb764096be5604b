package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交车票入参
 */
public class TicketCodeParam {
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
