/*
 * Request for the region list under one parent region. parentRegionCode names the parent and sign
 * carries the signature; both stay null until their setters run.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.address;

/**
 * 获取地区列表 入参
 */
public class AddressRegionParam {

    /**
     * parentRegionCode : 123
     * sign : sign
     */

    private String parentRegionCode;
    private String sign;

    public String getParentRegionCode() {
        return parentRegionCode;
    }

    public String getSign() {
        return sign;
    }

    public void setParentRegionCode(String parentRegionCode) {
        this.parentRegionCode = parentRegionCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
