/*
 * Holds the request fields for the custom-bus area address lookup: an int index and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom;

/**
 * 定制公交区域地址入参
 */
public class AreaAddressParam {
    private int index;
    private String sign;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
