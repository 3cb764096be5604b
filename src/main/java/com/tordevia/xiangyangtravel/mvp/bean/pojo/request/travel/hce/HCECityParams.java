/*
 * Holds an int index and a sign string. index reads 0 until setIndex is called, and sign reads
 * null until setSign is called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce;

public class HCECityParams {

    private int index;
    private String sign;

    public int getIndex() {
        return index;
    }

    public String getSign() {
        return sign;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
