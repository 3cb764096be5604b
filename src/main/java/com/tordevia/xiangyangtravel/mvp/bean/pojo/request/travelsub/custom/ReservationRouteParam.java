package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交预约入参
 */
public class ReservationRouteParam {
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
