/*
 * Carries the vehicle number, as busid, and a sign for a vehicle lookup.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery;

/**
 * 按车辆编号查询入参
 */
public class SearchBusNumberParams {
    private String busid;
    private String sign;

    public void setBusid(String busid) {
        this.busid = busid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
